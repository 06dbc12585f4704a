/*
 * ViewPager's page-change listener under its shrunk name and members (y4.j_2), as the attachment viewer's page
 * listener (AttachmentPageListener) implements it: b the scroll state, c the page selected, d the page scrolled.
 */
package y4

import androidx.viewpager.widget.ViewPager

interface j_2 : ViewPager.OnPageChangeListener {
    fun b(state: Int)
    fun c(position: Int)
    fun d(position: Int, positionOffset: Float)

    override fun onPageScrollStateChanged(state: Int) = b(state)
    override fun onPageSelected(position: Int) = c(position)
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = d(position, positionOffset)
}
