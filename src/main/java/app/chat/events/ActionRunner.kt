/*
 * Packs up to three captured values and a kind number into one no-argument function object. On
 * invoke, the captured values are cast according to kind and the matching callback runs. The
 * primary constructor takes any kind, while the secondary constructor fixes kind 5, which falls to
 * the else branch.
 */
package app.chat.events

import androidx.compose.ui.text.input.TextFieldValue
import app.chat.classes.ClassEntry
import app.chat.classes.ClassEntrySelected
import app.search.SearchBarState
import com.branelor.global.messages.ui.models.BranelorUserUI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow

// Runs one of several small UI callbacks, chosen by kind
class ActionRunner(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : () -> Any? {

    /**
     * Reorders its arguments so the click callback lands in first, the selection callback in
     * second and the entry in third, as the else branch expects.
     */
    constructor(
        onEntrySelected: (ClassEntrySelected) -> Unit,
        entry: ClassEntry,
        onEntryClick: (String, String) -> Unit
    ) : this(onEntryClick, onEntrySelected, entry, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch casts first, second and third to fixed types, so a mismatched kind and
        // argument set fails with a ClassCastException at call time.
        when (kind) {
            0 -> {
                (first as (BranelorUserUI, List<*>) -> Any?).invoke(second as BranelorUserUI, third as List<*>)
                return Unit
            }
            1 -> {
                // Reads both flows' current values once per call rather than subscribing, and
                // returns the function's result; every other kind returns Unit.
                val value = (second as StateFlow<*>).value
                val otherValue = (third as StateFlow<*>).value
                return (first as (Any?, Any?) -> Any?).invoke(value, otherValue)
            }
            2 -> {
                (first as (String) -> Any?).invoke("")
                (second as (SearchBarState) -> Any?).invoke(SearchBarState(false))
                w0.i_2.a(third as w0.i_2)
                return Unit
            }
            3 -> {
                // A non-empty field is cleared by passing an empty value; an empty field instead
                // runs the optional third callback, skipped when it is null.
                if ((first as TextFieldValue).text.length > 0) {
                    (second as (TextFieldValue) -> Any?).invoke(TextFieldValue(""))
                } else {
                    (third as (() -> Any?)?)?.invoke()
                }
                return Unit
            }
            4 -> {
                val holder = first as Nq.c_2?
                val current: Float? = (holder?.C as app.chat.navigation.J4?)?.a?.j()
                // The pushed value is total minus consumed, e.g. 300f and 120f give 180f; if
                // holder or a nested value is null, nothing is pushed.
                val total = second as Ref.FloatRef
                val consumed = third as Ref.FloatRef
                // Only pushes the offset when it differs from the current one
                if (current != total.element - consumed.element && holder != null) {
                    (holder.C as app.chat.navigation.J4?)?.a?.k(total.element - consumed.element)
                }
                return Unit
            }
            else -> {
                // Both callbacks get the same id and label, the selection callback first, then the
                // click callback.
                val entry = third as ClassEntry
                val label = entry.label
                (second as (ClassEntrySelected) -> Any?).invoke(ClassEntrySelected(entry.id, label))
                (first as (String, String) -> Any?).invoke(entry.id, label)
                return Unit
            }
        }
    }
}
