/*
 * An image button that steps through initial, loading and success states, swapping its icon,
 * background and accessibility text at each step. Clicks move it from initial to loading, and from
 * loading back to initial when the cancelable attribute is set. The caller reports the outcome
 * through setSuccess or setError, which return the button to initial after 200 ms.
 */
package com.branelor.core.ui.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.gms.internal.measurement.D1_2
import res.Styleables
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat as AnimatedDrawable
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat as AnimatedDrawables
import viewstate.DownloadState

class DownloadButtonProgress @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageButton(context, attrs, defStyle) {

    var cancelIconRes: Int = R.drawable.ic_no

    private val cancelable: Boolean

    var successIconRes: Int = R.drawable.ic_check_bold

    private var state = DownloadState.INITIAL

    var initialIconRes: Int = R.drawable.ic_download

    private val initialDrawable: Drawable?
    private val cancelDrawable: Drawable?
    private val successDrawable: Drawable?

    var initLoadingClick: () -> Unit = {}
    private val emptyAction = {}

    init {
        scaleType = ImageView.ScaleType.CENTER
        val attributes = context.theme.obtainStyledAttributes(attrs, Styleables.downloadButtonProgress, 0, 0)

        cancelIconRes = attributes.getResourceId(0, cancelIconRes)
        cancelable = attributes.getBoolean(1, false)
        successIconRes = attributes.getResourceId(3, successIconRes)
        initialIconRes = attributes.getResourceId(2, initialIconRes)
        attributes.recycle()

        // The three icons are resolved once here from the styled attributes. Later assignments to
        // the icon resource properties therefore do not change what is shown.
        initialDrawable = context.getDrawable(initialIconRes)?.apply {
            D1_2.i1(this, context, R.attr.colorPrimary)
        }
        cancelDrawable = context.getDrawable(cancelIconRes)?.apply {
            D1_2.i1(this, context, R.attr.colorPrimary)
        }
        successDrawable = context.getDrawable(successIconRes)?.apply {
            D1_2.i1(this, context, R.attr.colorPositive)
        }

        setOnClickListener {
            // Clicks in any other state do nothing, such as the SUCCESS state kept by
            // setSuccess(false).
            when (state) {
                DownloadState.LOADING ->
                    if (cancelable) {
                        // emptyAction is an empty lambda, so cancelling only resets the view and
                        // does not call initLoadingClick.
                        emptyAction()
                        setInitial()
                    }

                DownloadState.INITIAL -> setLoading(cancelable)

                else -> {}
            }
        }

        setInitial()
    }

    private fun setLoading(isCancelable: Boolean) {
        background = AnimatedDrawables.create(context, R.drawable.ic_activity_loading)
        (background as AnimatedDrawable?)?.start()
        state = DownloadState.LOADING
        D1_2.i1(cancelDrawable, context, R.attr.colorPrimary)
        setImageDrawable(if (isCancelable) cancelDrawable else null)
        contentDescription = context.getString(R.string.loading)
        // The loading callback runs only from this path, after the view already shows the loading
        // state.
        initLoadingClick()
    }

    fun setError() {
        background = null
        D1_2.i1(cancelDrawable, context, R.attr.colorNegative)
        setImageDrawable(cancelDrawable)
        // setError leaves state as it was. Until the delayed reset runs, clicks still follow the
        // previous state.
        Handler(Looper.getMainLooper()).postDelayed(
            { setInitial() }, 200
        )
        contentDescription = context.getString(R.string.error)
    }

    // contentDescription is not reset here, so after an error or success the view keeps that text.
    fun setInitial() {
        background = null
        state = DownloadState.INITIAL
        setImageDrawable(initialDrawable)
    }

    fun setSuccess(returnInitial: Boolean = true) {
        background = null
        state = DownloadState.SUCCESS
        setImageDrawable(
            successDrawable
        )
        // The delayed reset is not tied to later calls. Any state set within 200 ms of this call
        // is replaced by the initial one.
        if (returnInitial) Handler(Looper.getMainLooper()).postDelayed(
            { setInitial() }, 200
        )
        contentDescription = context.getString(R.string.success)
    }

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Clicks the button as a user does: the listener set in init moves it from initial to
         * loading, and from loading back to initial when it is cancelable.
         */
        fun handleClick(button: DownloadButtonProgress) {
            button.performClick()
        }
    }
}
