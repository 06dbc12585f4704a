/*
 * A grey placeholder view that plays an alpha animation over a rounded background as soon as it is
 * built, and can optionally hide itself at random.
 */
package com.branelor.core.ui.customviews

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import kotlin.random.Random

class PlaceHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PlaceHolderView).run {
            try {
                // An explicit animatedBackground resource wins. Without one, the small flag
                // chooses between the two rounded placeholder drawables.
                setBackgroundResource(
                    getResourceId(
                        R.styleable.PlaceHolderView_animatedBackground,
                        if (getBoolean(
                                R.styleable.PlaceHolderView_small,
                                false
                            )
                        ) R.drawable.rounded_sbs_paceholder_animation
                        else R.drawable.rounded_image_placeholder_animation
                    )
                )
                backgroundTintList = ContextCompat.getColorStateList(context, R.color.placeholder_grey)
                // When "random" is set, the placeholder is hidden at random
                visibility = if (getBoolean(R.styleable.PlaceHolderView_random, false) &&
                    !Random.nextBoolean()
                ) GONE else VISIBLE
                // The fade animation starts in the constructor, so even a view hidden by the
                // random check is given it.
                startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.view_alpha_animation
                    )
                )
            } finally {
                recycle()
            }
        }
    }
}
