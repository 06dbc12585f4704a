package news.nav

import com.branelor.media.news.ui.NewsFragment

// Supplies the activity's view model store, creation extras or factory, or else the fragment itself
class NewsFragmentProvider(private val fragment: NewsFragment, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        // Indexes 0 to 2 read from the host activity, and requireActivity throws when there is
        // none. Any other index returns the fragment itself.
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
