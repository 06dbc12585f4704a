/*
 * A grid layout manager whose span sizes come from ButtonsSpanSizeLookup. It has only the
 * four-argument constructor, which RecyclerView uses when a layout manager is named in XML.
 */
package com.branelor.media.staff.ui.details

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import staffdetails.ButtonsSpanSizeLookup

class ButtonsLayoutManager : GridLayoutManager {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        setSpanSizeLookup(ButtonsSpanSizeLookup(this))
    }
}
