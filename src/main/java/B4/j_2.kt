// ViewPager2's page change callback under the shrunk name the decompiled pager listeners use.
package B4

typealias j_2 = androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
