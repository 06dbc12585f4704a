/*
 * A centered text badge whose count setter derives the shown text, its visibility and its spoken
 * description. The init block reads type, count and background from styled attributes before the
 * first draw.
 */
package com.branelor.core.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.textview.MaterialTextView
import res.Styleables
import viewstate.BadgeBackground
import viewstate.BadgeType

class BadgeView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    MaterialTextView(context, attrs, defStyle) {

    var badgeCount = 0
        set(value) {
            // Counts above 99 show as 99+, positive counts show as digits, and zero or negative
            // counts show as empty text. For example, 150 gives 99+ and 7 gives 7.
            val text = when {
                value > 99 -> "99+"
                value > 0 -> value.toString()
                else -> ""
            }
            this.text = text
            // Only NUMBER badges hide when their text is empty. Every other type stays visible,
            // even at a count of 0.
            visibility = when (type) {
                BadgeType.NUMBER -> {
                    if (this.text.isNotEmpty()) View.VISIBLE else View.GONE
                }

                else -> View.VISIBLE
            }
            contentDescription =
                resources.getQuantityString(R.plurals.monitor_content_description, value, value)
            field = value
        }

    private var type = BadgeType.NUMBER

    private fun setBadgeBackground(value: BadgeBackground) {
        background = when (value) {
            BadgeBackground.ALERT -> context.getDrawable(R.drawable.badge_alert_shape)
            BadgeBackground.MILESTONE -> context.getDrawable(R.drawable.badge_milestone_shape)
        }
    }

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, Styleables.badgeView, 0, 0)
        gravity = Gravity.CENTER
        textAlignment = TEXT_ALIGNMENT_CENTER

        // Type is read before badgeCount is assigned because the count setter chooses visibility
        // from it. Each stored int must be a valid enum index.
        type = BadgeType.entries[attributes.getInt(2, 0)]

        badgeCount = attributes.getInteger(1, 0)
        setBadgeBackground(BadgeBackground.entries[attributes.getInt(0, 0)])
        attributes.recycle()

        // NUMBER badges always get white text. Other types take whatever D1_2.X0 returns for
        // colorNegative.
        val textColor = if (type == BadgeType.NUMBER) {
            context.getColor(android.R.color.white)
        } else {
            null
        }

        setTextColor(textColor ?: D1_2.X0(context, R.attr.colorNegative))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setPadding(10, 4, 10, 4)
    }
}
