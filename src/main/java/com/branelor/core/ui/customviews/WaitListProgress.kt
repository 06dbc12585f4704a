/*
 * Shows a shimmering placeholder list while content loads. It inflates its layout, reads a row
 * layout and a row count from attributes, and builds a fixed skeleton list from them. The shimmer
 * runs only while the view is visible.
 */
package com.branelor.core.ui.customviews

import adapters.ContentType
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import common.ContactsSyncParams

class WaitListProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, deffStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, deffStyleAttr
) {

    /**
     * Null if the inflated layout lacks the id, so every use is a safe call.
     */
    private val shimmerFrameLayout: ShimmerFrameLayout?
    var skeletonCount: Int = 5

    init {
        inflate(context, R.layout.view_wait_list_progress, this)
        val attributes = context.obtainStyledAttributes(attrs, ContactsSyncParams.waitListAttrs)
        attributes.run {
            try {
                shimmerFrameLayout = this@WaitListProgress.findViewById(R.id.shimmer_pacher_holder)
                skeletonCount = getInt(1, 5)
                this@WaitListProgress.findViewById<RecyclerView>(R.id.skeleton_list)?.apply {
                    adapter = ContentType(
                        getResourceId(
                            0, android.R.layout.simple_expandable_list_item_2
                        ), skeletonCount
                    )
                    // Freezes the list, because the placeholder rows never change.
                    suppressLayout(true)
                }
            } finally {
                // In finally, so the TypedArray is recycled even if a lookup throws.
                recycle()
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        when (visibility) {
            // Both INVISIBLE and GONE stop the shimmer, so it does not keep running while hidden.
            View.VISIBLE -> shimmerFrameLayout?.startShimmer()
            else -> shimmerFrameLayout?.stopShimmer()
        }
        super.setVisibility(visibility)
    }
}
