/*
 * Looks up the user cache in the application's DI container each time the view is attached to a
 * window, then loads that user's photo. A missing user or missing photo passes an empty string.
 * The application context must implement DIAware, or the cast fails.
 */
package com.pelvivio.link.common.feature.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.pelvivio.link.common.common.extentions.loadAvatarByURL
import com.pelvivio.link.user.repo.IUserCache
import org.kodein.di.DIAware
import org.kodein.di.instance

/** The signed-in user's round avatar (the default picture when there is none). */
class LoginUserAvatar(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val userCache by (context.applicationContext as DIAware).di.instance<IUserCache>()
        loadAvatarByURL(userCache.user()?.photo ?: "", isRound = true)
    }
}
