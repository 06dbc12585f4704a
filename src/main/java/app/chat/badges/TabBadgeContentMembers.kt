/*
 * Compose names that TabBadgeContent calls by their shrunk forms: white (y0.q_2.e) and a height in dp
 * (androidx.compose.foundation.layout.c_2.f).
 */
package app.chat.badges

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val Color.Companion.e: Color get() = White

internal fun c_2.f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
