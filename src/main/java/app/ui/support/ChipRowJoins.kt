/*
 * Names ChipRowComposables.kt uses that no library or file held: its state cells (AnyState, as it casts them raw),
 * the target of an expansion transition (a),
 * the placeholder chip (Chips), and the arity check of the reflective callers (ReflectCaller, CallerArity).
 */
package app.ui.support

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material3.ChipColors
import androidx.compose.material3.SuggestionChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import java.lang.reflect.Type

typealias AnyState = MutableState<Any?>


/** Where an expansion is going: expanded or not. */
fun <S> MutableTransitionState<S>.a(): S = targetState

/** Chips drawn in given colours. */
object Chips {
    /** A chip with [label] and [icon] in [colors], as placeholders and tags show one. */
    @Suppress("UNCHECKED_CAST")
    fun coloredChip(
        colors: ChipColors,
        modifier: Modifier?,
        label: Function2<*, *, *>,
        icon: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            SuggestionChip(
                onClick = {},
                label = { (label as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) },
                modifier = modifier ?: Modifier,
                icon = { (icon as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) },
                colors = colors,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** A reflective caller (kotlin-reflect's Caller): the types of the arguments it takes. */
interface ReflectCaller {
    val parameterTypes: List<Type>
}

/** How many arguments a caller takes. */
object CallerArity {
    fun of(caller: ReflectCaller): Int = caller.parameterTypes.size
}
