/*
 * Asks the server for an upgrade rule and filters it against the last rule kept in shared
 * preferences. processRule stores a rule with a new id and drops a repeated rule marked
 * displayOnce. alertByRule shows the kept rule as a dialog that opens the store page.
 */
package com.pelvivio.link.common.version

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelvivio.link.common.R
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.google.gson.JsonSyntaxException

class VersionHelper(private val service: IVersionService, private val preferences: ItemSharedPreferences) {

    suspend fun checkVersionUpgrade(): Result<RuleEntity> {
        val result = try {
            val entity = service.checkVersionUpgrade()
            // The global handler, when one is set, sees the raw entity before it is wrapped as a
            // success.
            CommonResultHandler.handler?.handleResult(entity)
            handleSuccess(entity)
        } catch (t: Throwable) {
            handleException(t)
        }
        // Set after both success and failure, so isVersionUpgradeChecked only tells that a check
        // finished, not that it succeeded.
        sIsVersionChecked = true
        // A success with no rule, or with a rule that processRule drops, becomes an Error with the
        // message "Do not display".
        return when (result) {
            is Result.Success ->
                result.data.rule
                    ?.let(::processRule)
                    ?.let { Result.Success(it) }
                ?: Result.Error(Exception("Do not display"))
            is Result.Error -> Result.Error(result.throwable)
        }
    }

    /**
     * Example: with id 5 stored, an incoming id 5 marked displayOnce gives null, while an incoming
     * id 6 is saved and returned.
     */
    private fun processRule(rule: RuleEntity): RuleEntity? {
        return when {
            !exists(rule) -> {
                saveRule(rule)
                rule
            }
            rule.displayOnce -> {
                null
            }
            else -> {
                rule
            }
        }
    }

    private fun exists(rule: RuleEntity): Boolean {
        return rule.id == getRule()?.id
    }

    private fun saveRule(rule: RuleEntity) {
        preferences.saveItem(KEY_VERSION_RULE, rule)
    }

    fun alertByRule(context: Context, rule: RuleEntity) {
        // Nothing is shown unless title and message are non-blank and needUpgrade is true; the
        // positive button opens the store page, and the negative button has no listener.
        if (!rule.title.isNullOrBlank() && !rule.message.isNullOrBlank() && rule.needUpgrade) {
            ActiveAlertDialog.show(
                context = context,
                title = rule.title,
                message = rule.message,
                positiveText = context.getString(R.string.theme_ok),
                positiveListener = {
                    redirectToGooglePlay(context)
                },
                negativeText = context.getString(R.string.theme_cancel)
            )
        }
    }

    private fun redirectToGooglePlay(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(IVersionService.URL_GOOGLE_PLAY_CUSTOM_APP)))
    }

    private fun getRule(): RuleEntity? {
        val json = preferences.preferences.getString(preferences.generateCacheKey(KEY_VERSION_RULE), "")
        // Stored text that is not valid JSON yields null, which is handled as if no rule were
        // stored.
        return try {
            GsonInstance.gson.fromJson(json, RuleEntity::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    companion object {
        /**
         * Held in the companion, so it is shared by all instances and lasts for the life of the
         * process.
         */
        private var sIsVersionChecked = false

        fun isVersionUpgradeChecked() = sIsVersionChecked

        private const val KEY_VERSION_RULE = "key_version_rule"
    }
}
