/*
 * Factory producer of a fragment's view-model lookup (kinds 10 to 14 alike): the owner's default
 * factory when the owner has one, otherwise the fragment's own default factory.
 */
package viewmodellambdas

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class FactoryProducerLambda(
    private val kind: Int,
    private val fragment: Fragment,
    private val owner: Lazy<*>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val value = owner.value
        return (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
