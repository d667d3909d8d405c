/*
 * Drives the password sign-in screen. Click listeners hand the typed fields, or an email taken
 * from a dialog, to NativeLoginVM. Observers of its loading, loginResult and forgetResult LiveData
 * update the progress bar, error text and dialogs. A successful sign-in starts the chat session,
 * opens the main screen through an implicit intent limited to this package, and finishes. The
 * agency label and button tint are set once in onCreate.
 */
package com.pelvivio.link.login.native_

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.pelvivio.link.agency.api.IAgencyApi
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.R
import com.pelvivio.link.common.common.bindingadapter.errorText
import com.pelvivio.link.common.common.intent.Actions
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * Sign-in to the selected agency with login name and password; on success home opens. Also asks
 * for a forgotten password or login name by email, and changes the agency.
 */
class NativeLoginActivity : AppCompatActivity(), DIAware {
    override val di by closestDI()
    private val agencyCache: IAgencyCache by instance()
    private val userCache: IUserCache by instance()
    /**
     * The factory passes the activity's DI to the view model. ViewModelProvider keeps the same
     * instance across configuration changes, so a login in progress is not restarted by a
     * rotation.
     */
    private val viewModel by lazy { ViewModelProvider(this, NativeLoginVM.Factory(di)).get(NativeLoginVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_native)
        val username = findViewById<EditText>(R.id.login_username)
        val password = findViewById<EditText>(R.id.login_password)
        val error = findViewById<TextView>(R.id.login_error)
        val signIn = findViewById<TextView>(R.id.login_sign_in)
        // Null when no agency is selected, which leaves the label empty.
        findViewById<TextView>(R.id.login_agency).text = agencyCache.getSelectAgency()?.displayName
        signIn.backgroundTintList = ColorStateList.valueOf(Theme.colorTheme.colorPrimary)
        signIn.setOnClickListener {
            // Clears the previous error before each attempt; username and password are sent
            // untrimmed, unlike the email in askEmail.
            error.text = ""
            viewModel.login(username.text.toString(), password.text.toString())
        }
        findViewById<View>(R.id.login_forgot_password).setOnClickListener {
            askEmail(R.string.login_forgot_password) { viewModel.forgetPassword(it) }
        }
        findViewById<View>(R.id.login_forgot_login_name).setOnClickListener {
            askEmail(R.string.login_forgot_login_name) { viewModel.forgetLoginName(it) }
        }
        findViewById<View>(R.id.login_change_agency).setOnClickListener {
            // Resolved lazily from the activity's DI when the click happens.
            val agencyApi: IAgencyApi by instance()
            agencyApi.startSelectRegion(this, agencyCache.getSelectAgency()?.getAppAgencyCode().orEmpty())
        }
        viewModel.loading.observe(this) {
            findViewById<View>(R.id.login_progress).visibility = if (it) View.VISIBLE else View.GONE
            // Disabling the button while loading keeps a second login from being started on top of
            // the first.
            signIn.isEnabled = !it
        }
        viewModel.loginResult.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    // the chat session of the signed-in user starts with the sign-in
                    userCache.user()?.let { ChatManager.signIn(applicationContext, it.id) }
                    // setPackage limits the MAIN action to this app, and finish removes the login
                    // screen from the back stack. If no user is cached, chat sign-in is skipped
                    // but home still opens.
                    startActivity(Intent(Actions.MAIN).setPackage(packageName))
                    finish()
                }
                is Result.Error -> error.errorText(result.throwable, R.string.login_failed)
            }
        }
        // Answers to both forgot-password and forgot-login-name arrive here, and success shows the
        // same sent message.
        viewModel.forgetResult.observe(this) { result ->
            when (result) {
                is Result.Success -> AlertDialog.Builder(this)
                    .setMessage(R.string.login_forgot_sent)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
                is Result.Error -> ErrorHelper(this, result.throwable).showError()
            }
        }
    }

    /**
     * Shows a dialog with one email field. send receives the trimmed text only when the positive
     * button is pressed, and that text may be empty.
     */
    private fun askEmail(title: Int, send: (String) -> Unit) {
        val email = EditText(this).apply { hint = getString(R.string.login_email) }
        AlertDialog.Builder(this)
            .setTitle(title)
            .setView(email)
            .setPositiveButton(R.string.login_send) { _, _ -> send(email.text.toString().trim()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
