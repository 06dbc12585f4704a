/*
 * Evaluates one of several small lambdas, picked by the integer kind. Most kinds resolve a lazily
 * held owner and return either its view-model store or its creation extras. Four branches format a
 * RUM event mapper log line about target with Locale.US. Any kind outside the listed sets falls
 * through to the dropped-event message.
 */
package forms.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import java.util.Locale

/**
 * Shared body of several small lambdas, chosen by [kind]: view-model store and creation-extras
 * lookups on a lazily resolved owner, and RUM event mapper log messages about [target].
 */
class RumEventMapperMessage(val target: Any, val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        // Reading value forces the lazy owner to resolve. If target is not a Lazy holding a
        // ViewModelStoreOwner, the casts throw ClassCastException.
        0, 2, 4, 6, 8, 10, 12, 15, 17, 19, 21, 23, 25 ->
            ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        1, 3, 5, 7, 9, 11, 13, 16, 18, 20, 22, 24, 26 -> {
            // An owner without a default factory gives CreationExtras.Empty, so kind 3 on a plain
            // ViewModelStoreOwner returns empty extras.
            val owner = (target as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
        // canonicalName is null for anonymous and local classes, and String.format then prints the
        // text null.
        14 -> String.format(
            Locale.US,
            "RUM feature receive an event of unsupported type=%s.",
            target.javaClass.canonicalName
        )
        27 -> String.format(
            Locale.US,
            "RumEventMapper: there was no EventMapper assigned for RUM event type: %s",
            target.javaClass.simpleName
        )
        // Kind 28 and the fallback print target through its toString. For example, kind 29 or -1
        // lands in the else branch.
        28 -> String.format(
            Locale.US,
            "RumEventMapper: the returned mapped ViewEvent was null. The original event object will be used instead: %s",
            target
        )
        else -> String.format(
            Locale.US,
            "RumEventMapper: the returned mapped object was null. This event will be dropped: %s",
            target
        )
    }
}
