package app.classwork.ui

import com.branelor.classwork.ui.ClassworkListFragment

class ClassworkSourceProvider(
    private val fragment: ClassworkListFragment,
    private val index: Int,
) : () -> Any {

    override fun invoke(): Any =
        when (index) {
            0 -> fragment.U().k()
            1 -> fragment.U().i()
            2 -> fragment.U().h()
            else -> fragment
        }
}
