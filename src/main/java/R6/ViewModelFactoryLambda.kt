/*
 * The factory producer of the forms screens' view-model lookup: the owner's default factory, or
 * the fragment's when the owner has none (as app.attachments.MultiCaseLambda's kinds 9 and 27).
 */
package R6

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(val kind: Int, val fragment: Fragment, val owner: Lazy<*>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
