/*
 * The chat screens' component renderer (the chat SDK's component factory) that app.ui.common.LambdaSingletons reads
 * from ChatStyleLocals.LocalChatComponentsRenderer and asks to render a screen's state, and whose user-row slots
 * ui.userlist.UserItemContent calls (as theme.ChatComponentsRenderer). A screen that reads it provides one.
 */
package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import io.getstream.chat.android.models.User
import state.ScreenState

typealias ChatStyleLocals = chatstyle.ChatStyleLocals

interface ChatComponentsRenderer {
    /** Draws [state] with the caller's [composer] and changed flags. */
    fun render(state: ScreenState, composer: Composer, changed: Int)

    /** A user row's action slot in [scope]. */
    fun actionsContent(scope: RowScope, user: User, composer: Composer, changed: Int)

    /** A user row's menu slot in [scope]. */
    fun menuContent(scope: RowScope, user: User, composer: Composer, changed: Int)

    /** A user row's details slot in [scope]. */
    fun detailsContent(scope: RowScope, user: User, composer: Composer, changed: Int)
}

private val localChatComponentsRenderer: ProvidableCompositionLocal<ChatComponentsRenderer> =
    staticCompositionLocalOf { error("No ChatComponentsRenderer provided") }

val ChatStyleLocals.LocalChatComponentsRenderer: ProvidableCompositionLocal<ChatComponentsRenderer>
    get() = localChatComponentsRenderer
