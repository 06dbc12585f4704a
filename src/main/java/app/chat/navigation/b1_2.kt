/*
 * The exposed dropdown menu's soft keyboard listener (material3 SoftKeyboardListener), under its
 * shrunk name: while [view] is attached, every global layout pass calls [onKeyboardVisibilityChange]
 * (the menu re-measures itself when the keyboard shows or hides). [dispose] unregisters it.
 */
package app.chat.navigation

import android.view.View
import android.view.ViewTreeObserver

class b1_2(
    private val view: View,
    private val onKeyboardVisibilityChange: () -> Unit,
) : View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {

    private var isListeningToGlobalLayout = false

    init {
        view.addOnAttachStateChangeListener(this)
        registerOnGlobalLayoutListener()
    }

    override fun onViewAttachedToWindow(v: View) = registerOnGlobalLayoutListener()

    override fun onViewDetachedFromWindow(v: View) = unregisterOnGlobalLayoutListener()

    override fun onGlobalLayout() {
        onKeyboardVisibilityChange()
    }

    private fun registerOnGlobalLayoutListener() {
        if (isListeningToGlobalLayout || !view.isAttachedToWindow) return
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
        isListeningToGlobalLayout = true
    }

    private fun unregisterOnGlobalLayoutListener() {
        if (!isListeningToGlobalLayout) return
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        isListeningToGlobalLayout = false
    }

    /** Stops listening: removes the attach listener and the layout listener. */
    fun dispose() {
        unregisterOnGlobalLayoutListener()
        view.removeOnAttachStateChangeListener(this)
    }
}
