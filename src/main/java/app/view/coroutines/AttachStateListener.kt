/*
 * Ties work on a target object to one view's attach and detach, with kind choosing both the
 * target's type and the work. Kinds 0 and 3 and the fallback register listeners on attach and
 * unregister them on detach. Kinds 2, 4 and 5 act only on detach, and kind 6 acts only on attach.
 * These four remove this listener from the view, so they run once. Kind 1 calls into a compose
 * view on detach unless an ancestor carries a tag set to true. Each branch casts target, so a
 * mismatched type throws ClassCastException.
 */
package app.view.coroutines

import accessibility.TouchExplorationListener
import android.view.View
import androidx.compose.ui.R
import androidx.compose.ui.platform.AbstractComposeView
import com.google.android.material.search.SearchBar
import kotlinx.coroutines.Job
import menu.MenuPopup
import menu.StandardPopup
import textfield.TouchExplorationStateChangeListener
import viewcompat.ViewTreeHelper

class AttachStateListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        val obj = target
        when (kind) {
            0 -> {
                val controller = obj as AccessibilityController
                val accessibilityManager = controller.accessibilityManager
                accessibilityManager.addAccessibilityStateChangeListener(controller.accessibilityStateListener)
                accessibilityManager.addTouchExplorationStateChangeListener(controller.touchExplorationListener)
            }
            // Kinds 1 and 2 do all their work on detach.
            1, 2 -> Unit
            3 -> {
                val searchBar = obj as SearchBar
                val listener = TouchExplorationListener(searchBar.M0)
                searchBar.L0.addTouchExplorationStateChangeListener(listener)
            }
            6 -> {
                val attachedView = obj as View
                // Removing itself first makes this one-shot: insets are requested on the first
                // attach only, and the detach branch for kind 6 has nothing to undo.
                attachedView.removeOnAttachStateChangeListener(this)
                ViewTreeHelper.requestApplyInsets(attachedView)
            }
            // Kinds 4 and 5 only clean up on detach.
            4, 5 -> Unit
            else -> {
                // Registration needs a listener, a manager and the layout itself attached. The
                // check reads the layout's own attachment, not the view passed in. If any of the
                // three is missing, nothing is added.
                val layout = obj as TouchExplorationStateChangeListener
                if (layout.explorationListener != null) {
                    val accessibilityManager = layout.accessibilityManager
                    if (accessibilityManager != null) {
                        if (layout.isAttachedToWindow) {
                            accessibilityManager.addTouchExplorationStateChangeListener(
                                TouchExplorationListener(layout.explorationListener)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        val obj = target
        when (kind) {
            0 -> {
                val controller = obj as AccessibilityController
                // Pending checks are dropped before the listeners go, so a check queued on the
                // handler does not run after detach.
                controller.handler.removeCallbacks(controller.pendingCheck)
                val accessibilityManager = controller.accessibilityManager
                accessibilityManager.removeAccessibilityStateChangeListener(controller.accessibilityStateListener)
                accessibilityManager.removeTouchExplorationStateChangeListener(controller.touchExplorationListener)
            }
            1 -> {
                val composeView = obj as AbstractComposeView
                // Disposal is skipped while any ancestor view carries the tag set to true.
                var taggedAncestor = false
                // The walk starts at the direct parent and stops when a parent returns null.
                // Non-View parents such as the view root are skipped. Only a Boolean true tag
                // counts; null or any other type counts as false, and the first true ends the
                // walk.
                for (parent in generateSequence(composeView.parent) { it.parent }) {
                    if (parent !is View) continue
                    val tag = parent.getTag(R.id.androidx_compose_ui_disposeCompositionOnDetachedFromWindow)
                    if ((tag as? Boolean) ?: false) {
                        taggedAncestor = true
                        break
                    }
                }
                if (!taggedAncestor) {
                    composeView.d()
                }
            }
            2 -> {
                // The listener removes itself before cancelling, so the job is cancelled with no
                // cause on the first detach only.
                view.removeOnAttachStateChangeListener(this)
                (obj as Job).cancel(null)
            }
            3 -> {
                val searchBar = obj as SearchBar
                val listener = TouchExplorationListener(searchBar.M0)
                searchBar.L0.removeTouchExplorationStateChangeListener(listener)
            }
            4 -> {
                val popup = obj as MenuPopup
                var viewTreeObserver = popup.treeObserver
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws on removal. It is swapped
                    // for the view's current observer, which is stored back before the layout
                    // listener is removed.
                    if (!viewTreeObserver.isAlive) {
                        viewTreeObserver = view.viewTreeObserver
                        popup.treeObserver = viewTreeObserver
                    }
                    viewTreeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener)
                }
                // This runs even when no observer was stored, so the listener is always dropped
                // after one detach.
                view.removeOnAttachStateChangeListener(this)
            }
            5 -> {
                val popup = obj as StandardPopup
                var viewTreeObserver = popup.treeObserver
                if (viewTreeObserver != null) {
                    // Same swap as kind 4: a dead observer is replaced by the view's current one
                    // and stored back before removal.
                    if (!viewTreeObserver.isAlive) {
                        viewTreeObserver = view.viewTreeObserver
                        popup.treeObserver = viewTreeObserver
                    }
                    viewTreeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener)
                }
                view.removeOnAttachStateChangeListener(this)
            }
            // Nothing to undo, because kind 6 already removed itself on attach.
            6 -> Unit
            else -> {
                // Unlike attach, removal does not check whether the layout is attached; it needs
                // only a listener and a manager.
                val layout = obj as TouchExplorationStateChangeListener
                val listener = layout.explorationListener
                if (listener != null) {
                    val accessibilityManager = layout.accessibilityManager
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(TouchExplorationListener(listener))
                    }
                }
            }
        }
    }
}
