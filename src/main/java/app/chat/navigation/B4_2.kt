// Compose foundation's BoxWithConstraintsScope under its shrunk name (B4_2), the receiver of a measured popup's content.
package app.chat.navigation

typealias B4_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope
