/*
 * A two-sided toggle built on a ConstraintLayout. A click flips a rooms flag, recolors the two
 * labels and animates the thumb view's layout value between two ends. The Boolean roomsEnabled is
 * the only state: the click handler, setRoomsEnabled and state restore all change it and then call
 * updateState, which turns it into colors and one running AnimatorSet. Only the click path
 * notifies the listener set through setSwitchChangedListener.
 */
package com.branelor.core.ui.customviews

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import app.ui.bindings.LayoutVariantBinding
import com.google.android.material.color.MaterialColors
import androidx.viewbinding.ViewBindings

class BranelorSwitch(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val primaryColor = MaterialColors.getColor(context, android.R.attr.colorPrimary, 0)

    private val secondaryColor = MaterialColors.getColor(context, R.attr.colorSecondary, 0)

    private var runningAnimator: AnimatorSet? = null

    // Inflates the switch layout and binds its required children
    val binding = run {
        LayoutInflater.from(context).inflate(R.layout.view_branelor_switch, this)
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(id))
        )
        // The nullable cast lets a missing child fall through to the elvis throw, while a child of
        // another type fails the cast itself.
        val organizationView = ViewBindings.findChildViewById<View>(this, R.id.switch_organization) as AppCompatTextView?
            ?: throw missingView(R.id.switch_organization)
        val roomsView = ViewBindings.findChildViewById<View>(this, R.id.switch_rooms) as AppCompatTextView?
            ?: throw missingView(R.id.switch_rooms)
        val thumbView = ViewBindings.findChildViewById<View>(this, R.id.switch_thumb)
            ?: throw missingView(R.id.switch_thumb)
        LayoutVariantBinding(this, organizationView, roomsView, thumbView, 4)
    }

    private var roomsEnabled: Boolean = false

    private val defaultAlias = context.getString(R.string.organization_default_name)

    private var switchChangedListener: (Boolean) -> Unit = {}

    init {
        setBackgroundResource(R.drawable.button)
        // A click toggles the flag, redraws, then reports the new value. Changes made through
        // setRoomsEnabled never reach the listener.
        setOnClickListener {
            roomsEnabled = !roomsEnabled
            updateState()
            switchChangedListener.invoke(roomsEnabled)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The state is synced once the view is attached, so the labels and thumb match
        // roomsEnabled even if it was set before layout.
        updateState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // This assumes the state is the Bundle built by onSaveInstanceState; any other Parcelable
        // fails this cast.
        val bundle = state as Bundle
        roomsEnabled = bundle.getBoolean(STATE_VIEW)

        // From Tiramisu on the saved super state is read through BundleUtils
        val superState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(SAVED_INSTANCE_STATE_PARCELABLE, Parcelable::class.java)
        } else {
            bundle.getParcelable<Parcelable>(SAVED_INSTANCE_STATE_PARCELABLE)
        }

        super.onRestoreInstanceState(superState)
        updateState()
    }

    override fun onSaveInstanceState(): Parcelable {
        val saveState = Bundle()
        saveState.putParcelable(SAVED_INSTANCE_STATE_PARCELABLE, super.onSaveInstanceState())
        saveState.putBoolean(STATE_VIEW, roomsEnabled)
        return saveState
    }

    fun setOrganizationAlias(organizationAlias: String) {
        // An empty alias falls back to the default organization name string, which is then used
        // for both the text and the accessibility description.
        val alias = if (organizationAlias.isNotEmpty()) {
            organizationAlias
        } else {
            defaultAlias
        }
        (binding.secondView as AppCompatTextView).apply {
            text = alias
            contentDescription = alias
        }
    }

    fun setRoomsEnabled(enableRooms: Boolean) {
        // This returns early when nothing changes, so repeated calls do not restart the animation.
        if (enableRooms == roomsEnabled) return
        roomsEnabled = enableRooms
        updateState()
    }

    /** Whether the rooms side is on (the switch is checked). */
    val checked: Boolean
        get() = roomsEnabled

    /** The label colour of the side that is on. */
    val activeTextColor: Int
        get() = primaryColor

    /** The label colour of the side that is off. */
    val inactiveTextColor: Int
        get() = secondaryColor

    /** The animation running now; a new toggle cancels it first. */
    var animatorSet: AnimatorSet?
        get() = runningAnimator
        set(value) {
            runningAnimator = value
        }

    fun setSwitchChangedListener(listener: (Boolean) -> Unit) {
        switchChangedListener = listener
    }

    fun updateState() {
        // The two colors swap sides. With rooms on, secondView gets secondaryColor and firstView
        // gets primaryColor; with rooms off the pair is reversed.
        val endColor = if (roomsEnabled) secondaryColor else primaryColor
        val startColor = if (!roomsEnabled) secondaryColor else primaryColor

        val endArgb = toArgbColor(endColor)
        val startArgb = toArgbColor(startColor)

        ColorStateList.valueOf(endArgb).also {
            (binding.secondView as AppCompatTextView).setTextColor(it)
            (binding.secondView as AppCompatTextView).compoundDrawableTintList = it
        }
        ColorStateList.valueOf(startArgb).also {
            (binding.firstView as AppCompatTextView).setTextColor(it)
            (binding.firstView as AppCompatTextView).compoundDrawableTintList = it
        }

        val param = binding.thirdView.layoutParams as ConstraintLayout.LayoutParams

        // Cancelling the old set first keeps two animators from writing param.E at once. Cancel
        // also runs that set's doOnEnd, which enables the labels again.
        runningAnimator?.cancel()
        AnimatorSet().apply {
            duration = ANIMATION_DURATION

            // The animation starts from the current param.E rather than a fixed end, so a toggle
            // reversed mid-animation continues from where the thumb is, for example from 0.4 back
            // to 0 over the full 300 ms.
            val endValue = if (roomsEnabled) END else START

            playTogether(
                ValueAnimator.ofFloat(
                    param.horizontalBias, endValue
                ).apply {
                    addUpdateListener { animation ->
                        param.horizontalBias = animation.animatedValue as Float
                        binding.thirdView.layoutParams = param
                    }
                }
            )
            // Both labels are disabled only while the thumb moves. They are enabled again when the
            // set ends or is cancelled.
            doOnStart {
                binding.firstView.isEnabled = false
                binding.secondView.isEnabled = false
            }
            doOnEnd {
                binding.firstView.isEnabled = true
                binding.secondView.isEnabled = true
            }
            start()
            runningAnimator = this
        }
    }

    companion object {
        private const val SAVED_INSTANCE_STATE_PARCELABLE = "saved_instance_state_parcelable"
        private const val STATE_VIEW = "state_view"
        private const val ANIMATION_DURATION = 300L
        const val DEFAULT_STATE = 0
        private const val START = 0f
        private const val END = 1f

        /** A colour as an opaque-or-translucent ARGB int, as the label animators take it. */
        @JvmStatic
        fun normalizeColor(color: Int): Int = toArgbColor(color)

        @JvmStatic
        fun toArgbColor(color: Int): Int =
            Color.argb(color shr 24 and 0xff, color shr 16 and 0xff, color shr 8 and 0xff, color and 0xff)
    }
}
