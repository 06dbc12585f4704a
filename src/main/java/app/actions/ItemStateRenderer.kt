/*
 * Renders either one item of a Compose list or a single action button, chosen by kind: kind 0
 * draws a button, kinds 1 and 3 a channel item, and kind 2 or any other value a Thread.
 * ItemStateRenderer is a three-argument composable lambda taking the item, the composer and the
 * flags, and the item p1 is cast per branch. The Function1 in state is passed through as the item
 * callback. itemContent is read as the current User in the item branches, or captured by the
 * button's click callback.
 */
package app.actions

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import buttons.ActionButton
import com.google.android.gms.internal.measurement.x1_2
import io.getstream.chat.android.models.User
import kotlin.jvm.functions.Function3
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.models.Thread
import threads.ThreadItems

/**
 * Renders one list or button item. kind picks the branch and decides how p1 is cast.
 */
class ItemStateRenderer(
    val state: Function1<*, *>,
    val itemContent: State<*>,
    val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(
        p1: Any?,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // The flag itself is not read, only required to be a Boolean.
                p1 as Boolean
                // p1 is never compared. Only the caller's flags decide skipping: 16 with bit 0
                // clear, plus a skipping composer, skips the button.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(4.dp)
                    composer.startReplaceGroup(1818002555)
                    // The click callback captures state and itemContent with selector 2 and is
                    // rebuilt when either changes by equals.
                    val clickChanged = composer.changed(state) or composer.changed(itemContent)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = StateCallback(state, itemContent, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // The button gets 4dp of padding on every side.
                    ActionButton.content(
                        6,
                        onClick as Function0<*>,
                        composer,
                        modifier,
                    )
                }
            }

            1 -> {
                // A p1 of any other type throws ClassCastException.
                val itemState = p1 as ItemState.ChannelItemState
                var dirty = changed
                if ((dirty and 6) == 0) {
                    // When the caller gives no information on p1, the composer is asked. Bit 8 of
                    // changed picks identity comparison (changedInstance), otherwise equals is
                    // used, and the answer adds 4 for changed or 2 for same.
                    dirty = dirty or (if (if ((dirty and 8) == 0) composer.changed(itemState) else composer.changedInstance(itemState)) 4 else 2)
                }
                // The item is skipped when p1 is unchanged (2) and the caller set 16, giving 18,
                // and the composer is skipping.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading itemContent.value in composition recomposes this item when the user
                    // State changes. Only p1's bits (0xe) are passed on.
                    x1_2.a(
                        itemState,
                        itemContent.value as User?,
                        state,
                        composer,
                        dirty and 0xe,
                    )
                }
            }

            // Uses the same flag handling as kind 1, for a Thread rendered by
            // ThreadItems.threadItem.
            2 -> {
                val itemState = p1 as Thread
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (if ((dirty and 8) == 0) composer.changed(itemState) else composer.changedInstance(itemState)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ThreadItems.threadItem(
                        itemState,
                        itemContent.value as User?,
                        state,
                        composer,
                        dirty and 0xe,
                    )
                }
            }

            // Identical to kind 1.
            3 -> {
                val itemState = p1 as ItemState.ChannelItemState
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (if ((dirty and 8) == 0) composer.changed(itemState) else composer.changedInstance(itemState)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    x1_2.a(
                        itemState,
                        itemContent.value as User?,
                        state,
                        composer,
                        dirty and 0xe,
                    )
                }
            }

            else -> {
                // Any kind outside 0 to 3 renders a Thread exactly as kind 2 does.
                val itemState = p1 as Thread
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (if ((dirty and 8) == 0) composer.changed(itemState) else composer.changedInstance(itemState)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ThreadItems.threadItem(
                        itemState,
                        itemContent.value as User?,
                        state,
                        composer,
                        dirty and 0xe,
                    )
                }
            }
        }
    }
}
