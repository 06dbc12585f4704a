package chattheme

typealias ThemeTypography = io.getstream.chat.android.compose.ui.theme.StreamTypography
