/*
 * Returns, by kind, the host activity's view-model store (0), creation extras (1) or factory (2),
 * and otherwise the fragment itself. The activity is looked up anew on each invoke, and
 * requireActivity throws if the fragment is detached.
 */
package app.livefeed.ui

import com.branelor.media.livefeed.ui.LiveFeedFragment
import kotlin.jvm.internal.Lambda

class LiveFeedFragmentLambda(val fragment: LiveFeedFragment, val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
