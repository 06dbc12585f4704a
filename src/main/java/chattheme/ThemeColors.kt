package chattheme

typealias ThemeColors = io.getstream.chat.android.compose.ui.theme.StreamColors
