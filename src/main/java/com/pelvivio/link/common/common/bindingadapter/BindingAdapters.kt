/*
 * Data Binding adapters that turn layout attributes into view setter calls: visibility, enabled
 * styling, localized text, images, colors, tints, fonts, sizes and friendly network error
 * messages. Data binding calls each adapter whenever its bound expression changes, and the
 * adapters share no state with one another. Text from strings and resources is passed through
 * unify() before display. Two pairs of adapters share an attribute name: "android:text" for Int
 * and String values, and "customEnabled" for TextView and View. Data binding chooses between them
 * by the value type and the view type. addVerticalDivider and addHorizontalDivider are plain
 * helpers that bindDivider uses, and other code can call them directly.
 */
package com.pelvivio.link.common.common.bindingadapter

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.pelvivio.link.common.R
import com.pelvivio.link.common.common.extentions.loadAvatarByURL
import com.pelvivio.link.common.common.extentions.loadImageWithFullUrl
import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.common.views.anim.startTwinkleWave
import com.pelvivio.link.common.common.views.anim.stopTwinkleWave
import com.pelvivio.networkmodule.network.exception.BizException
import com.pelvivio.networkmodule.network.exception.EmptyDataException
import com.pelvivio.networkmodule.network.exception.JsonDecodeException
import com.pelvivio.networkmodule.network.exception.NetworkException
import com.pelvivio.networkmodule.network.exception.OtherHttpException
import com.pelvivio.networkmodule.network.exception.RequestException
import com.pelvivio.networkmodule.network.exception.ServerException
import com.pelvivio.networkmodule.network.exception.SessionOutException
import com.pelvivio.theme.alpha
import com.pelvivio.theme.colorDrawable
import com.pelvivio.theme.colorStateList
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.joanzapata.iconify.widget.IconTextView

/**
 * @description 自定义BindingAdapter
 */
@BindingAdapter("visibilityByText")
fun View.showTextIfNotBlank(t: String?) {
    // A null or whitespace-only value such as "  " hides the view entirely. Only a TextView
    // receives the text; any other view just has its visibility switched.
    if (t.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        if (this is TextView) {
            this.text = t
        }
    }
}

@BindingAdapter(
    value = ["app:themeColor", "app:horizontal"],
    requireAll = true
)
/**
 * Both attributes must be present in the layout for this adapter to apply. A horizontal bar tints
 * its progress layers. Otherwise the indeterminate spinner is tinted twice, through a color filter
 * and through a tint list.
 */
fun ProgressBar.themeColor(themeColor: Int, horizontal: Boolean) {
    if (horizontal) {
        progressBackgroundTintList = 0.colorStateList()
        progressTintList = themeColor.colorStateList()
        secondaryProgressTintList = themeColor.colorStateList()
    } else {
        indeterminateDrawable.colorFilter =
            PorterDuffColorFilter(themeColor, PorterDuff.Mode.SRC_IN)
        indeterminateTintList = themeColor.colorStateList()
    }
}

@BindingAdapter("customEnabled")
fun TextView.customEnabled(enabled: Boolean) {
    // The current text colors are kept, and only their alpha changes: 255 when enabled and 75
    // (about 29% opaque) when disabled.
    isEnabled = enabled
    setTextColor(
        textColors.withAlpha(
            if (enabled) {
                255
            } else {
                75
            }
        )
    )
}

/**
 * Used for views that are not TextViews. It only toggles the enabled state and leaves the
 * appearance alone.
 */
@BindingAdapter("customEnabled")
fun View.customEnabled(enabled: Boolean) {
    isEnabled = enabled
}

@BindingAdapter("customIconEnabled")
fun IconTextView.customIconEnabled(enabled: Boolean) {
    // Applies the same 255/75 alpha fading as the TextView adapter, but under its own attribute
    // name.
    isEnabled = enabled
    setTextColor(
        textColors.withAlpha(
            if (enabled) {
                255
            } else {
                75
            }
        )
    )
}

@BindingAdapter("customImageEnabled", "filterColor")
fun ImageView.customImageEnabled(customImageEnabled: Boolean, filterColor: Int) {
    // Both attributes are required. filterColor gets alpha 255 or 75 through alpha(). SRC_IN then
    // paints the image's opaque shape in that color.
    isEnabled = customImageEnabled
    setColorFilter(
        filterColor.alpha(
            if (customImageEnabled) {
                255
            } else {
                75
            }
        ), PorterDuff.Mode.SRC_IN
    )
}

@BindingAdapter("app:showSkeletonLoading")
fun LinearLayout.showSkeletonLoading(showSkeletonLoading: Boolean) {
    // Showing the skeleton starts the twinkle animation, and hiding it stops the animation, so the
    // animation runs only while the layout is visible.
    if (showSkeletonLoading) {
        visibility = View.VISIBLE
        startTwinkleWave()
    } else {
        visibility = View.GONE
        stopTwinkleWave()
    }
}

/**
 * 绑定时间戳+时区在textview上展示
 */
@BindingAdapter(value = ["timezone", "timestamp", "dateFormat"])
fun TextView.bindDateTextByTimezone(timezone: String, timestamp: Long, dateFormat: String) {
    // All formatting of the timestamp in the given zone is delegated to DateHelper.
    text = DateHelper.orgDateStringFromTimestamp(timezone, timestamp, dateFormat)
}

/**
 * 绑定跨天天数展示，+1、+2
 */
@BindingAdapter("app:timezone", "app:crossDayStartTime", "app:crossDayEndTime")
fun TextView.bindCrossDaysByTimezone(timezone: String, crossDayStartTime: Long, crossDayEndTime: Long) {
    val crossDay = DateHelper.crossDays(timezone, crossDayStartTime, crossDayEndTime)
    // Only a positive day difference is shown. For example, 2 becomes "+2", while 0 or a negative
    // result hides the label.
    if (crossDay > 0) {
        text = "+$crossDay"
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter(value = ["throttleFirstClicked"])
fun View.bindThrottleFirstClicked(throttleFirstClicked: View.OnClickListener?) {
    // The wrapper is installed even when the listener is null. In that case a click does nothing.
    setOnClickListener(true) {
        throttleFirstClicked?.onClick(it)
    }
}

@BindingAdapter(value = ["avatarUrl", "round", "skipMemoryCache"], requireAll = false)
fun ImageView.bindUserAvatarUrl(avatarUrl: String?, round: Boolean, skipMemoryCache: Boolean = false) {
    // A null URL is passed on as an empty string. When round or skipMemoryCache is missing from
    // the layout, data binding passes false, not the Kotlin default.
    loadAvatarByURL(avatarUrl ?: "", isRound = round, skipMemoryCache = skipMemoryCache)
}

@BindingAdapter(value = ["app:fullUrl", "app:placeholderRes"], requireAll = false)
fun ImageView.bindImageFullUrl(fullUrl: String?, @DrawableRes placeholderRes: Int) {
    // If placeholderRes is not set, data binding passes 0.
    loadImageWithFullUrl(fullUrl ?: "", placeholderRes)
}

@BindingAdapter("android:text")
fun TextView.bindTextResource(@StringRes stringRes: Int) {
    // 0 means "no resource". Text is cleared because getString(0) would throw
    // Resources.NotFoundException.
    if (stringRes == 0) {
        text = ""
        return
    }
    text = context.getString(stringRes).unify()
}

@BindingAdapter("android:text")
fun TextView.bindText(t: String?) {
    // A null value stays null, and TextView shows null text as empty.
    text = t?.unify()
}

@BindingAdapter(value = ["htmlText", "supportLink"], requireAll = false)
fun TextView.bindHtmlText(htmlText: String?, supportLink: Boolean = false) {
    // Links become clickable only when supportLink is true. Passing false does not remove a
    // movement method that was set earlier.
    if (supportLink) {
        movementMethod = LinkMovementMethod.getInstance()
    }
    // COMPACT mode separates block-level HTML elements with a single newline.
    text = if (htmlText == null) "" else HtmlCompat.fromHtml(htmlText.unify(), HtmlCompat.FROM_HTML_MODE_COMPACT)
}

@BindingAdapter("app:textColorValue")
fun TextView.bindTextColorValue(color: Int) {
    setTextColor(color)
}

@BindingAdapter("app:textColorRes")
fun TextView.bindTextColorRes(@ColorRes colorRes: Int?) {
    // A null or 0 resource leaves the current text color unchanged.
    if (colorRes != null && colorRes != 0) {
        setTextColor(resources.getColor(colorRes, null))
    }
}

@BindingAdapter("app:backgroundColorValue")
fun View.bindBackgroundColorValue(color: Int) {
    background = colorDrawable(color)
}

@BindingAdapter("android:hint")
fun EditText.bindHint(text: String?) {
    hint = text?.unify()
}

@BindingAdapter("android:visibility")
fun View.bindVisibility(visible: Boolean) {
    // false uses GONE, which frees the layout space. app:hidden uses INVISIBLE instead.
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("app:hidden")
fun View.bindHidden(hidden: Boolean) {
    // INVISIBLE keeps the view's layout space. The view is also disabled while hidden and
    // re-enabled when shown.
    visibility = if (hidden) {
        View.INVISIBLE
    } else {
        View.VISIBLE
    }
    isEnabled = !hidden
}

@BindingAdapter("android:imeActionLabel")
fun EditText.bindEditTextImeActionLabel(imeActionLabel: String?) {
    // The label is attached with IME_NULL as its action id.
    setImeActionLabel(imeActionLabel?.unify(), EditorInfo.IME_NULL)
}

@BindingAdapter("app:colorSchemeColors")
fun SwipeRefreshLayout.bindSwipeRefreshSchemaColor(@ColorInt colorSchemeColors: Int) {
    setColorSchemeColors(colorSchemeColors)
}

@BindingAdapter("android:src")
fun ImageView.bindImageResource(@DrawableRes imageRes: Int) {
    // Resource 0 hides the ImageView instead of loading an image.
    if (imageRes == 0) {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
    setImageResource(imageRes)
}

@BindingAdapter("onDoubleTab")
fun bindOnDoubleTabListener(view: View, onDoubleTab: View.OnClickListener?) {
    // The detector lives in the listener object, so it is created once per binding. Returning true
    // consumes every touch event, so the view's own onTouchEvent, and with it any click listener,
    // does not run.
    view.setOnTouchListener(object : View.OnTouchListener {

        // 双击时回调 onDoubleTab
        val gestureDetector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                onDoubleTab?.onClick(view)
                return true
            }
        })

        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            gestureDetector.onTouchEvent(event)
            return true
        }
    })
}

@BindingAdapter(value = ["app:data"])
fun NumberPicker.bindData(data: Array<String>) {
    // displayedValues is cleared first so the new range is never checked against the previous
    // array's length. For three entries the range becomes 0..2. An empty array gives maxValue -1,
    // which NumberPicker rejects, so data must not be empty.
    displayedValues = null
    minValue = 0
    maxValue = data.size - 1
    displayedValues = data
    wrapSelectorWheel = false
}

@BindingAdapter(value = ["app:bindDivider"])
fun RecyclerView.bindDivider(orientation: Int) {
    // 0 selects a vertical list, and any other value gives a horizontal one. Both helpers also
    // replace the layout manager.
    when (orientation) {
        0 -> addVerticalDivider()
        else -> addHorizontalDivider()
    }
}

/**
 * 为垂直方向的recycle view更新divider
 *
 */
fun RecyclerView.addVerticalDivider(@DrawableRes res: Int? = null) {
    val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    // If no drawable is passed, the default vertical divider is used.
    res?.let { decoration.setDrawable(resources.getDrawable(it)) }
        ?: decoration.setDrawable(resources.getDrawable(R.drawable.common_recycler_divider_vertical))

    addItemDecoration(decoration)
    setLayoutManager(layoutManager)
}

/**
 * 为水平方向的recycle view更新divider
 *
 */
fun RecyclerView.addHorizontalDivider() {
    val decoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
    val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    // Every call adds another decoration and installs a fresh horizontal LinearLayoutManager.
    decoration.setDrawable(resources.getDrawable(R.drawable.common_recycler_divider_horizontal))
    addItemDecoration(decoration)
    setLayoutManager(layoutManager)
}

/**
 * 绑定错误类型友好的展示在 TextView 上
 */
@BindingAdapter(value = ["app:contentError", "app:defaultEmptyResId"], requireAll = false)
fun TextView.errorText(contentError: Throwable?, defaultEmptyResId: Int = R.string.network_error_no_data) {
    // With no error, the default empty text is shown. When app:defaultEmptyResId is missing from
    // the layout, data binding passes 0 rather than the Kotlin default, so 0 falls back to
    // network_error_no_data.
    val result = if (contentError == null) {
        // 无错误信息时使用默认提示
        resources.getString(if (defaultEmptyResId == 0) R.string.network_error_no_data else defaultEmptyResId).unify()
    } else {
        // Branches are checked in order and the first match wins. The server, request and
        // other-HTTP messages include the error code in the formatted string.
        when (contentError) {
            is BizException ->
                contentError.message
            is ServerException ->
                resources.getString(R.string.network_error_server, contentError.code).unify()
            is RequestException ->
                resources.getString(R.string.network_error_request, contentError.code).unify()
            is OtherHttpException ->
                resources.getString(R.string.network_error_other_http, contentError.code).unify()
            is JsonDecodeException ->
                resources.getString(R.string.network_error_json_decode).unify()
            is SessionOutException ->
                contentError.message.ifBlank { resources.getString(R.string.network_error_session_out).unify() }
            is NetworkException ->
                resources.getString(R.string.network_error_no_connection).unify()
            is EmptyDataException -> {
                // Empty data is treated like the no-error case and uses the same fallback for 0.
                resources.getString(if (defaultEmptyResId == 0) R.string.network_error_no_data else defaultEmptyResId).unify()
            }
            else ->
                contentError.message.orEmpty().ifEmpty { resources.getString(R.string.network_error_no_connection).unify() }
        }
    }
    text = result
}

@BindingAdapter("android:progressBackgroundTint")
fun ProgressBar.bindBackgroundColorTint(color: Int) {
    progressBackgroundTintList = ColorStateList.valueOf(color)
}

@BindingAdapter("app:tintValue")
fun ImageView.bindTintValue(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

@BindingAdapter(value = ["drawableTintValue", "drawableStartValue", "isVector"], requireAll = true)
fun AppCompatTextView.bindDrawableTintValue(drawableTintValue: Int, drawableStartValue: Int, isVector: Boolean) {
    // isVector selects VectorDrawableCompat. If no drawable is produced, the existing compound
    // drawables are left untouched.
    val drawable: Drawable? = if (isVector) {
        VectorDrawableCompat.create(resources, drawableStartValue, null)
    } else {
        AppCompatResources.getDrawable(context, drawableStartValue)
    }
    drawable?.let {
        // The drawable is wrapped so that DrawableCompat tinting also works before the platform
        // supported tinting directly.
        val wrapped: Drawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrapped, drawableTintValue)
        // The tinted drawable goes in the left slot at its intrinsic size, and the other three
        // slots are cleared.
        setCompoundDrawablesWithIntrinsicBounds(wrapped, null, null, null)
    }
}

@BindingAdapter("app:cardBackgroundColorValue")
fun MaterialCardView.bindCardBackgroundColorValue(color: Int) {
    setCardBackgroundColor(color)
}

@BindingAdapter("app:strokeColorValue")
fun MaterialCardView.bindStrokeColorValue(color: Int) {
    setStrokeColor(color.colorStateList())
}

@BindingAdapter("app:rippleColorValue")
fun MaterialCardView.bindRippleColorValue(color: Int) {
    // The ripple uses one color for every state.
    rippleColor = ColorStateList.valueOf(color)
}

@BindingAdapter("app:strokeColorRes")
fun MaterialButton.bindStrokeColorRes(@ColorRes colorRes: Int?) {
    if (colorRes != null && colorRes != 0) {
        // A null or 0 resource leaves the button's stroke unchanged.
        strokeColor = ColorStateList.valueOf(resources.getColor(colorRes, null))
    }
}

@BindingAdapter("app:layout_marginStartBind")
fun View.bindLayoutMarginStart(dimen: Float) {
    // The cast assumes the parent gives this view MarginLayoutParams, and it throws
    // ClassCastException otherwise. The value is in pixels and is truncated, so 12.7 becomes 12.
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.marginStart = dimen.toInt()
    // Assigning the params back makes the view request a new layout, which applies the new margin.
    this.layoutParams = layoutParams
}

@BindingAdapter("android:layout_width")
fun View.setLayoutWidth(dimen: Float) {
    // The width is in pixels and truncated toward zero. Reassigning the same params object makes
    // the view request a new layout.
    this.layoutParams.width = dimen.toInt()
    this.layoutParams = this.layoutParams
}

@BindingAdapter("android:layout_height")
fun View.setLayoutHeight(dimen: Float) {
    this.layoutParams.height = dimen.toInt()
    // Works like the width adapter, with the same reassignment so the new height takes effect.
    this.layoutParams = this.layoutParams
}

@BindingAdapter("android:minHeight")
fun View.setMinHeight(dimen: Float) {
    // Truncated to whole pixels, just like the layout size adapters.
    this.minimumHeight = dimen.toInt()
}

@BindingAdapter("android:minWidth")
fun View.setMinWidth(dimen: Float) {
    this.minimumWidth = dimen.toInt()
}

@BindingAdapter("boldFont")
fun TextView.bindBoldFont(boldFont: Boolean) {
    // true selects the semibold font and false the regular one.
    this.typeface = ResourcesCompat.getFont(context, if (boldFont) R.font.active_semibold else R.font.active_regular)
}

@BindingAdapter("app:textSizeValue")
fun TextView.bindTextSize(size: Float) {
    // The size is read as sp, so it scales with the user's font setting, unlike the pixel values
    // used by the layout adapters.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
}
