/*
 * Returns, by the index given at construction, the activity's view model store (0), its default
 * creation extras (1), its default view model factory (2), or else the fragment itself.
 */
package app.classwork.ui

import com.branelor.classwork.ui.ClassworkListFragment

class ClassworkSourceProvider(
    private val fragment: ClassworkListFragment,
    private val index: Int,
) : () -> Any {

    override fun invoke(): Any =
        when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
}
