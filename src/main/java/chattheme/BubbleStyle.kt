package chattheme

typealias BubbleStyle = io.getstream.chat.android.compose.ui.theme.MessageTheme
