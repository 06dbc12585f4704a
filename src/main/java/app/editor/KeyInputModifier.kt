/*
 * Builds the key-input modifier for a text field during composition. Two objects are remembered
 * across recompositions, a SelectionCache and a DeadKeyBuffer. Each call creates a new
 * TextKeyHandler from the captured parameters and those two objects, then wraps its process method
 * in a DelegatingFunctionRef with case 0. That callback is passed with an empty element chain to
 * a_2.a, whose result is returned. All remembered reads happen between the startGroup and endGroup
 * calls.
 */
package app.editor

import androidx.compose.ui.input.key.a_2
import app.input.Mode
import app.input.OffsetMap
import app.runtime.SlotComposerImpl
import app.runtime.SlotMarkers
import app.textfield.Selectable
import app.textfield.SelectionCache
import app.ui.ElementChains
import kotlin.jvm.internal.Lambda

class KeyInputModifier(
    val eventHandler: MessageThreadSnapshot,
    val state: Selectable,
    val offset: Mode,
    val descendingOrder: Boolean,
    val toast: Boolean,
    val keyHandler: OffsetMap,
    val unsentAttachmentsView: UndoHistory?,
    val focusFinder: KeyMap,
    val viewFactory: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, async: Any?, p: Any?): Any? {
        val composer = async as SlotComposerImpl
        composer.startGroup(851809892)
        val empty = SlotMarkers.EMPTY
        var mixKeyEventHandler = composer.rememberedValue()
        // The first composition stores a new cache, and later ones reuse it, so selection state is
        // kept across recompositions.
        if (mixKeyEventHandler === empty) {
            mixKeyEventHandler = SelectionCache()
            composer.updateRememberedValue(mixKeyEventHandler)
        }
        val data = mixKeyEventHandler as SelectionCache
        var eventObserver = composer.rememberedValue()
        // The dead-key buffer is remembered the same way, so a pending accent survives a
        // recomposition between two key presses.
        if (eventObserver === empty) {
            eventObserver = DeadKeyBuffer()
            composer.updateRememberedValue(eventObserver)
        }
        val statusSetter = eventObserver as DeadKeyBuffer
        val mixedKeyEventHandler = TextKeyHandler(
            eventHandler, state, offset, descendingOrder, toast, data,
            keyHandler, unsentAttachmentsView, statusSetter,
            focusFinder, viewFactory,
        )
        val modifierDef = ElementChains.EMPTY
        val changed = composer.changed(mixedKeyEventHandler)
        var tmp = composer.rememberedValue()
        // The reference is rebuilt when the composer reports the handler as changed, so the stored
        // callback does not keep an old handler. Otherwise the remembered one is reused.
        if (changed || tmp === empty) {
            tmp = DelegatingFunctionRef(
                1, mixedKeyEventHandler, TextKeyHandler::class.java,
                "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0,
            )
            composer.updateRememberedValue(tmp)
        }
        val last = tmp as Function1<Any?, Any?>
        val result = a_2.a(modifierDef, last)
        // Closes the group opened at the top of invoke; every path to the return passes through
        // here.
        composer.endGroup(false)
        return result
    }
}
