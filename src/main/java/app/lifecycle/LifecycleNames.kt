/*
 * The lifecycle owner whose observer a screen removes, and the popup it dismisses before going back, under the names
 * the merged action app.actions2.ActionDispatcher (kinds 2 to 4) takes them by.
 */
package app.lifecycle

typealias LifecycleOwnerState = androidx.lifecycle.LifecycleOwner

typealias PopupHandle = android.widget.PopupWindow
