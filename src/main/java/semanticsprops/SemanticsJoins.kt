/* Compose's semantics configuration and property key, under the names app.chat.util6.ChatUtils looks a property up by. */
package semanticsprops

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias SemanticsProperties = SemanticsConfiguration
typealias PropertyKey = SemanticsPropertyKey<*>
