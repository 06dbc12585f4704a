/*
 * Collects the fragment adapter's load states with collectLatest, handing each to a
 * ClassworkPostsCollector, so a newer state cancels handling of the previous one.
 */
package app.classwork.ui

import com.branelor.classwork.ui.ClassworkListFragment
import binding.RadioItemBinding
import kotlinx.coroutines.flow.collectLatest

class ClassworkLoadStateCollector(
    private val binding: RadioItemBinding,
    private val fragment: ClassworkListFragment,
) {

    suspend fun collect() {
        fragment.adapter.loadStateFlow.collectLatest(
            ClassworkPostsCollector(binding, fragment)::collect,
        )
    }
}
