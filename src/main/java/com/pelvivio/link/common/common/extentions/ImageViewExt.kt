/*
 * Loads images into an ImageView with Glide. A data-binding adapter loads a full URL with a
 * placeholder and reports success or failure to an optional callback. The avatar helpers wrap a
 * non-blank URL in a GlideUrl that carries request headers, optionally crop to a circle, turn off
 * the disk cache, and load the placeholder drawable as a thumbnail request. The loadAvatarByURL
 * overloads fill those headers with the authorization token and cookie from NetworkConfig. The
 * fragment overloads bind Glide to a Fragment instead of the view's context.
 */
package com.pelvivio.link.common.common.extentions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.pelvivio.link.common.R
import com.pelvivio.networkmodule.network.NetworkConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * requireAll = false lets a layout set any subset of the three attributes.
 */
@BindingAdapter(
    value = ["fullUrl", "placeholder", "onComplete"],
    requireAll = false
)
fun ImageView.loadImageWithFullUrl(
    fullUrl: String?,
    placeholder: Int = 0,
    onComplete: ((success: Boolean) -> Unit)? = { success -> },
) {
    // A null, empty or whitespace-only URL skips Glide: the else branch shows the placeholder and
    // reports failure.
    if (!fullUrl.isNullOrBlank())
        context?.let {
            Glide.with(it)
                .load(fullUrl)
                .placeholder(placeholder)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        onComplete?.invoke(false)
                        // Returning false lets Glide go on with its normal handling, such as
                        // setting the result on the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        onComplete?.invoke(true)
                        return false
                    }
                })
                .into(this)
        }
    else {
        setImageResource(placeholder)
        onComplete?.invoke(false)
    }
}

fun ImageView.loadAvatar(
    url: String,
    placeholder: Int,
    headers: Map<String, String> = mapOf(),
    isRound: Boolean = false,
    skipMemoryCache: Boolean = false
) {
    // A non-blank URL becomes a GlideUrl so every header is sent with the request; a blank URL is
    // passed on as the plain string, without headers.
    val glideUrl: Any = if (url.isNotBlank()) {
        val headersBuilder = LazyHeaders.Builder()
        headers.forEach { (k, v) -> headersBuilder.addHeader(k, v) }
        val glideHeaders = headersBuilder.build()
        GlideUrl(url, glideHeaders)
    } else {
        url
    }

    // circleCrop is applied only when isRound. The disk cache is turned off, so a repeat load
    // fetches again unless the memory cache, kept unless skipMemoryCache is true, still holds the
    // image.
    val mainRequest = Glide.with(context).load(glideUrl).run {
        if (isRound) circleCrop() else this
    }.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(skipMemoryCache)
    // The placeholder is loaded as its own request and shown as a thumbnail until the main image
    // arrives. It is cropped the same way so the shapes match.
    val thumbnail = Glide.with(context).load(placeholder).run {
        if (isRound) circleCrop() else this
    }
    mainRequest.thumbnail(thumbnail)
        .into(this)
}

fun ImageView.loadAvatarByURL(
    url: String,
    placeholder: Int = R.drawable.ic_avatar_default,
    isRound: Boolean = false, skipMemoryCache: Boolean = false
) {
    // The token and cookie are read from NetworkConfig on each call, so new values apply to the
    // next load.
    val headers = mapOf(
        "Authorization" to NetworkConfig.authToken(), "Cookie" to NetworkConfig.cookie()
    )
    loadAvatar(url, placeholder, headers, isRound, skipMemoryCache)
}

/**
 * Same steps as the context overload, but Glide.with(fragment) ties the requests to the fragment's
 * lifecycle.
 */
fun ImageView.loadAvatar(
    fragment: Fragment,
    url: String,
    placeholder: Int,
    headers: Map<String, String> = mapOf(),
    isRound: Boolean = false,
    skipMemoryCache: Boolean = false
) {
    val glideUrl: Any = if (url.isNotBlank()) {
        val headersBuilder = LazyHeaders.Builder()
        headers.forEach { (k, v) -> headersBuilder.addHeader(k, v) }
        val glideHeaders = headersBuilder.build()
        GlideUrl(url, glideHeaders)
    } else {
        url
    }

    val mainRequest = Glide.with(fragment).load(glideUrl).run {
        if (isRound) circleCrop() else this
    }.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(skipMemoryCache)
    val thumbnail = Glide.with(fragment).load(placeholder).run {
        if (isRound) circleCrop() else this
    }
    mainRequest.thumbnail(thumbnail)
        .into(this)
}

fun ImageView.loadAvatarByURL(
    fragment: Fragment,
    url: String,
    placeholder: Int = R.drawable.ic_avatar_default,
    isRound: Boolean = false,
    skipMemoryCache: Boolean = false
) {
    val headers = mapOf(
        "Authorization" to NetworkConfig.authToken(), "Cookie" to NetworkConfig.cookie()
    )
    loadAvatar(fragment, url, placeholder, headers, isRound, skipMemoryCache)
}
