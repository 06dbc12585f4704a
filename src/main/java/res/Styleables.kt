package res

import com.branelor.core.ui.customviews.R

/*
 * Attribute arrays the project's custom views read by position (see the index comments in each
 * view). The entries are attributes the libraries already declare, in the app namespace.
 */
object Styleables {

    /** 0 the cancel icon, 1 whether loading can be cancelled, 2 the initial icon, 3 the success icon. */
    @JvmField
    val downloadButtonProgress = intArrayOf(
        R.attr.closeIcon,
        R.attr.closeIconVisible,
        R.attr.icon,
        R.attr.checkedIcon
    )

    /** 0 the background (alert, milestone), 1 the count, 2 the type (number, text). */
    @JvmField
    val badgeView = intArrayOf(R.attr.badgeBackground, R.attr.number, R.attr.badgeType)
}
