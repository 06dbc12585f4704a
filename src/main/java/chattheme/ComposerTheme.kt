package chattheme

typealias ComposerTheme = io.getstream.chat.android.compose.ui.theme.MessageComposerTheme
