// NestedScrollView's smooth scroll to a point under its shrunk name (u: nested scrolling first, then x and y), as the form's e-signature result (overview.CallbackLambda kind 7) scrolls to a question; without nested scrolling it is the public smoothScrollTo.
package app.ui.listener

import androidx.core.widget.NestedScrollView

@Suppress("UNUSED_PARAMETER")
fun NestedScrollView.u(withNestedScrolling: Boolean, x: Int, y: Int) = smoothScrollTo(x, y)
