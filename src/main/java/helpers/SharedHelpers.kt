// The composite-key-hash update of a new layout node (q7.s_2.x) under the name app.ui.theme.ContentLambda calls.
package helpers

import androidx.compose.runtime.Composer

object SharedHelpers {
    /** Remembers [hash] and sets [applied] on the node through [setter] (ComposeUiNode.SetCompositeKeyHash). */
    @Suppress("UNCHECKED_CAST")
    fun applyKeyHash(hash: Int, composer: Composer, applied: Int, setter: Any) =
        q7.s_2.x(hash, composer, applied, setter as Function2<Any?, Int, Unit>)
}
