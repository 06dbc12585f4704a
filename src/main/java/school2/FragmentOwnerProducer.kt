/*
 * Returns a value chosen by id each time it is invoked. Ids 0, 1 and 2 each return a different
 * call made on fragment.U(), and any other id returns the fragment itself.
 */
package school2

import com.branelor.media.organization.ui.ChangeOrganizationFavoritesFragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerProducer(
    private val fragment: ChangeOrganizationFavoritesFragment,
    private val id: Int,
) : Lambda<Any>(0), () -> Any {
    override operator fun invoke(): Any = when (id) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
