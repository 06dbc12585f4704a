package comparators

import android.view.View

/**
 * Orders views by their top edge, so Collections.max picks the lowest of several matching views
 * (a toolbar's subtitle sits below its title). [kind] is the case number the callers pass.
 */
class ViewComparator(private val kind: Int) : Comparator<View> {

    override fun compare(first: View, second: View): Int = first.top - second.top
}
