package com.branelor.core.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout

/**
 * A tab layout whose tab titles take one text appearance when selected and another when not
 * (app.ui5.TabSelectedListener kind 0 switches them); getTabTextView finds a tab's title view.
 */
class FontTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TabLayout(context, attrs) {
    /** The text appearance of the selected tab's title. */
    var selectedTextAppearance = 0

    /** The text appearance of the other tabs' titles. */
    var unselectedTextAppearance = 0

    /** The title view of the tab at [position], or null when there is no such tab. */
    fun getTabTextView(position: Int): TextView? =
        getTabAt(position)?.view?.children?.firstOrNull { it is TextView } as TextView?
}
