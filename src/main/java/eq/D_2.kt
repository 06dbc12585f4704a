// The chat theme's shapes (the chat SDK's StreamShapes) under their shrunk name (eq.D_2).
package eq

typealias D_2 = io.getstream.chat.android.compose.ui.theme.StreamShapes
