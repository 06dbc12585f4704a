/*
 * Chooses, by kind, which method of the composition's ChatComponentsRenderer receives the scope:
 * kind 0 renders a row from a ButtonScope, and any other kind renders a lazy item. The companion
 * holds one shared instance per kind.
 */
package app.chat.ui6

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.chat.ui5.ChatComponentsRenderer
import app.chat.ui5.ChatStyleLocals
import layout.ButtonScope

/**
 * Composable item content that hands its scope to the component renderer from the current composition.
 */
internal class ItemContentRenderer( private val kind: Int) {

    @Composable
    operator fun invoke(p1: Any?): Unit = when (kind) {
        // LocalChatStyleProvider must hold a ChatComponentsRenderer; any other value makes the
        // cast throw during composition.
        0 -> (ChatStyleLocals.LocalChatStyleProvider.current as ChatComponentsRenderer)
            .renderRow(p1 as ButtonScope)
        1 -> (ChatStyleLocals.LocalChatStyleProvider.current as ChatComponentsRenderer)
            .renderLazyItem(p1 as LazyItemScope)
        else -> (ChatStyleLocals.LocalChatStyleProvider.current as ChatComponentsRenderer)
            .renderLazyItem(p1 as LazyItemScope)
    }

    companion object {
        val rowContent = ItemContentRenderer(0)
        val itemContent = ItemContentRenderer(1)
        /**
         * Kind 2 has no branch of its own and goes through else, so it renders exactly as
         * itemContent does.
         */
        val secondItemContent = ItemContentRenderer(2)
    }
}
