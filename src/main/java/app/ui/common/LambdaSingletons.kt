/*
 * Renders a ScreenState through the ChatComponentsRenderer held under LocalChatComponentsRenderer,
 * wrapped as a reusable three-argument function object. The companion keeps one shared instance
 * per kind, so callers can pass the same object instead of creating a new lambda each time. Each
 * call first records in the changed flags whether the state changed, then either takes the skip
 * path or hands the state to the renderer with narrowed flags.
 */
package app.ui.common

import components.ChatComponentsRenderer
import components.ChatStyleLocals
import components.LocalChatComponentsRenderer
import e0.A
import e0.T
import e0.f
import e0.h
import e0.j
import e0.k_2
import e0.o_2
import state.ScreenState

internal class LambdaSingletons(@JvmField val kind: Int) :
    Function3<ScreenState, k_2, Int, Unit> {
    override fun invoke(screenState: ScreenState, composer: k_2, changed: Int) {
        when (kind) {
            0 -> {
                var dirty = changed
                // Bits 2 and 4 are both unset, so the state's change status is worked out here and
                // recorded as 4 when changed or 2 when unchanged; bit 8 chooses which of the two
                // checks on composer is used.
                if (dirty and 6 == 0) {
                    val itemChanged = if (dirty and 8 == 0) (composer).f(screenState) else composer.h(screenState)
                    dirty = dirty or if (itemChanged) 4 else 2
                }
                // Skip rendering when nothing changed and the composer allows skipping
                if (dirty and 0x13 == 18 && composer.A()) {
                    composer.T()
                } else {
                    // If the value composer.j returns is not a ChatComponentsRenderer, the cast
                    // throws; the renderer receives only bits 2, 4 and 8 of dirty, with 8 forced
                    // on, so dirty 20 becomes 12.
                    val rendererLocal = ChatStyleLocals.LocalChatComponentsRenderer
                    (composer.j(rendererLocal) as ChatComponentsRenderer).render(screenState, composer, dirty and 0xe or 8)
                }
            }
            else -> {
                var dirty = changed
                if (dirty and 6 == 0) {
                    val itemChanged = if (dirty and 8 == 0) (composer).f(screenState) else composer.h(screenState)
                    dirty = dirty or if (itemChanged) 4 else 2
                }
                // Skip rendering when nothing changed and the composer allows skipping
                if (dirty and 0x13 == 18 && composer.A()) {
                    composer.T()
                } else {
                    val rendererLocal = ChatStyleLocals.LocalChatComponentsRenderer
                    (composer.j(rendererLocal) as ChatComponentsRenderer).render(screenState, composer, dirty and 0xe or 8)
                }
            }
        }
    }
    companion object {
        @JvmField
        val KIND_ONE = LambdaSingletons(1)
        @JvmField
        val KIND_ZERO = LambdaSingletons(0)
    }
}
