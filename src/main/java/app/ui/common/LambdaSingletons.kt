package app.ui.common

import components.ChatComponentsRenderer
import components.ChatStyleLocals
import androidx.compose.runtime.Composer
import state.ScreenState

internal class LambdaSingletons(@JvmField val kind: Int) :
    Function3<ScreenState, Composer, Int, Unit> {
    override fun invoke(screenState: ScreenState, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                var dirty = changed
                if (dirty and 6 == 0) {
                    val itemChanged = if (dirty and 8 == 0) (composer as Composer).changed(screenState) else (composer as Composer).changedInstance(screenState)
                    dirty = dirty or if (itemChanged) 4 else 2
                }
                // Skip rendering when nothing changed and the composer allows skipping
                if (dirty and 0x13 == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val rendererLocal = ChatStyleLocals.LocalChatComponentsRenderer
                    ((composer as Composer).consume(rendererLocal) as ChatComponentsRenderer).render(screenState, composer, dirty and 0xe or 8)
                }
            }
            else -> {
                var dirty = changed
                if (dirty and 6 == 0) {
                    val itemChanged = if (dirty and 8 == 0) (composer as Composer).changed(screenState) else (composer as Composer).changedInstance(screenState)
                    dirty = dirty or if (itemChanged) 4 else 2
                }
                // Skip rendering when nothing changed and the composer allows skipping
                if (dirty and 0x13 == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val rendererLocal = ChatStyleLocals.LocalChatComponentsRenderer
                    ((composer as Composer).consume(rendererLocal) as ChatComponentsRenderer).render(screenState, composer, dirty and 0xe or 8)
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
