@file:Suppress("UNCHECKED_CAST")
/*
 * Callbacks that app/chat/ui2/DocumentScreenLambda.kt remembers, by the kind its calls give: ActionLambda 3 picks a
 * reaction (the handler runs in the scope, then the picker closes), 27 is the events list's content (a row an event, a
 * tap selects it and hands it to the feed); ScopedCallbackLambda 11 hides the documents' options sheet and clears the
 * picked options, 26 sends the typed text to the channel; StateSetterLambda 27 writes a typed text into its state;
 * ValueCallbackLambda 10 asks the documents page to download the options, 11 hands them on.
 */
package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.documents.ui.OnDownload
import com.branelor.materials.documents.ui.models.DocumentOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            3 -> {
                (second as CoroutineScope).launch { (third as suspend (Any?) -> Unit)(value) }
                (first as () -> Any?)()
            }
            else -> {
                val items = (second as State<Any?>).value as? List<Any?> ?: emptyList()
                val selection = third as MutableState<Any?>
                val feed = first as app.events.EventsFeed
                (value as LazyListScope).items(items) { item ->
                    Text(item.toString(), Modifier.fillMaxWidth().clickable { selection.value = item; feed(item) })
                }
            }
        }
    }
}

class ScopedCallbackLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> {
                val options = third as MutableState<Any?>
                (first as CoroutineScope).launch { (second as SheetState).hide() }.invokeOnCompletion { options.value = null }
            }
            else -> (first as (Any?, Any?) -> Any?)(second, (third as State<Any?>).value)
        }
    }
}

class StateSetterLambda(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

class ValueCallbackLambda(private val kind: Int, private val callback: Function1<*, *>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val handler = callback as (Any?) -> Any?
        when (kind) {
            10 -> handler(OnDownload(value as DocumentOptions))
            else -> handler(value)
        }
    }
}
