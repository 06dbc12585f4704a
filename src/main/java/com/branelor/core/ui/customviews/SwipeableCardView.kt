/*
 * A card that slides 150 pixels left on a leftward drag and back on a rightward one, while still
 * passing short taps through as clicks.
 */
package com.branelor.core.ui.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.card.MaterialCardView
import kotlin.math.abs

class SwipeableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialCardView(context, attrs, R.attr.materialCardViewStyle) {

    private val swipeEnabled = true
    private var touchStartX = 0F
    private var swipingLeft = false

    // Takes over the gesture once the horizontal drag reaches 75px; short taps become clicks
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.x
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(touchStartX - event.x) < 75F) return false
                return true
            }
            // A lift under the threshold counts as a tap: performClick runs and the event is not
            // intercepted. Other actions, such as cancel, are intercepted.
            MotionEvent.ACTION_UP -> {
                if (abs(event.x - touchStartX) >= 75F) return true
                performClick()
            }
            else -> return true
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Every event is consumed, including a null one.
        if (!swipeEnabled || event == null) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> touchStartX = event.x
            MotionEvent.ACTION_MOVE -> {
                swipingLeft = touchStartX > event.x

                // The start point shifts 150px in the swipe direction. Example: a drag from x=400
                // to 380 moves the start to 550 and slides the card left. It slides back only once
                // the finger reaches 550 or further right, which also resets the start to 400.
                if (swipingLeft && translationX == 0f || !swipingLeft && translationX != 0f) {
                    touchStartX =
                        if (swipingLeft) touchStartX + abs(-150f) else touchStartX - abs(-150f)
                    animate().translationX(if (swipingLeft) -150f else 0f).setDuration(300).start()
                }
            }
        }
        return true
    }
}
