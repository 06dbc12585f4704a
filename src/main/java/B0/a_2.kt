/*
 * ViewPager2's page-aware accessibility provider under the shrunk name the decompiled data
 * observers use. The class is private to ViewPager2; i() (updatePageAccessibilityActions) is
 * called on it by reflection.
 */
package B0

/** ViewPager2.PageAwareAccessibilityProvider, private: held as Any, reached by reflection. */
typealias a_2 = Any

/** Updates the pager's page scroll accessibility actions (updatePageAccessibilityActions). */
fun Any.i() {
    javaClass.getDeclaredMethod("updatePageAccessibilityActions").also { it.isAccessible = true }.invoke(this)
}
