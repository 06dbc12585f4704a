/*
 * Returns fragment.U().k(), .i() or .h() for section 0, 1 or 2, and the fragment itself for any
 * other section.
 */
package app.forms2

import com.branelor.forms.ui.RoomsFormsFragment

class FragmentProvider(private val fragment: RoomsFormsFragment, val section: Int) :
    Function0<Any> {

    override fun invoke(): Any =
        when (section) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
}
