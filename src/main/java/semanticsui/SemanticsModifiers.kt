/*
 * Applies semantics to a modifier when the property block arrives untyped as Function1<Any?,
 * Any?>, casting it to a receiver lambda before running it.
 */
package semanticsui

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object SemanticsModifiers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<Any?, Any?>): Modifier =
        modifier.semantics(mergeDescendants) { (properties as (SemanticsPropertyReceiver) -> Unit)(this) }
}
