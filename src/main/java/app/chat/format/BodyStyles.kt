package app.chat.format

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The bold body text of the chat screens (sender names, emphasised message text). */
fun boldBodyStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
