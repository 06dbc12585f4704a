/*
 * Builds a full-area loading overlay with a message and an indicator image, styled from XML
 * attributes. In edit mode init does nothing, so the lateinit views stay unset. Both setText
 * overloads and setVisibility check for that before touching the views. When the animate attribute
 * is set, the indicator animation is started again each time the view becomes visible.
 */
package com.branelor.core.ui.customviews

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.measurement.D1_2
import common.ContactsSyncParams
import app.ui4.startLoadingAnimation

class WaitProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    private lateinit var progressText: TextView
    private lateinit var progressIndicator: ImageView
    /**
     * Read from attribute index 1 in init. It decides whether setVisibility restarts the
     * indicator.
     */
    private var animateIndicator = false

    init {
        if (!isInEditMode) {
            inflate(context, R.layout.view_wait_progress, this)
            val attributes = context.obtainStyledAttributes(attrs, ContactsSyncParams.waitProgressAttrs)
            attributes.run {
                try {
                    // A clickable, focusable view consumes touches, so taps do not reach views
                    // beneath the overlay.
                    isClickable = true
                    isFocusable = true
                    isFocusableInTouchMode = true
                    elevation = D1_2.C0(200).toFloat()
                    progressText = this@WaitProgress.requireViewById<TextView>(R.id.wait_progress_text)
                    progressIndicator = this@WaitProgress.requireViewById<ImageView>(R.id.progress_indicator)
                    // Attribute indexes: 0 is the background color resource, 1 the animate flag, 2
                    // the text resource and 3 the text color, each with the fallback shown.
                    progressText.setText(getResourceId(2, R.string.wait_progress_default_title))
                    progressText.setTextColor(
                        getColor(
                            3, context.resources.getColor(R.color.textColorPrimary, null)
                        )
                    )
                    animateIndicator = getBoolean(1, false)
                    if (animateIndicator) progressIndicator.startLoadingAnimation()
                    setBackgroundColor(context.getColor(getResourceId(0, R.color.colorStatusLoadingBackground)))
                } finally {
                    recycle()
                }
            }
        }

    }

    fun setText(@StringRes resource: Int) {
        // Skipped in edit mode, where init never assigns the views. A null drawable also skips the
        // start call.
        if (::progressText.isInitialized) {
            progressText.setText(resource)
            (progressIndicator.drawable as Animatable?)?.start()
        }
    }

    fun setText(string: String) {
        if (::progressText.isInitialized) {
            progressText.text = string
            (progressIndicator.drawable as Animatable?)?.start()
        }
    }

    override fun setVisibility(visibility: Int) {
        when (visibility) {
            // Only VISIBLE acts. Hiding the view does not stop the animation here.
            VISIBLE -> if (::progressIndicator.isInitialized && animateIndicator) progressIndicator.startLoadingAnimation()
        }
        super.setVisibility(visibility)
    }
}
