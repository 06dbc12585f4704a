// The layout params of a CoordinatorLayout child, which hold its behavior.
package coordinator

typealias ChildLayoutParams = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
