// Compose's ColorProducer (a colour read at draw time) under the shrunk name the merged lambdas use.
package app.chat.navigation

typealias L3_2 = androidx.compose.ui.graphics.ColorProducer
