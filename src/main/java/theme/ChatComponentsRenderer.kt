/*
 * The chat screens' component renderer and its composition local under the names that ui.userlist.UserItemContent
 * uses (theme.ChatComponentsRenderer, theme.ChatStyleLocals.localRenderer): the same as components.ChatComponentsRenderer
 * and its local.
 */
package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import components.LocalChatComponentsRenderer

typealias ChatComponentsRenderer = components.ChatComponentsRenderer

typealias ChatStyleLocals = chatstyle.ChatStyleLocals

val ChatStyleLocals.localRenderer: ProvidableCompositionLocal<ChatComponentsRenderer>
    get() = LocalChatComponentsRenderer
