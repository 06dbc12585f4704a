/*
 * A round avatar: the person's initials on the background colour, covered by their picture when
 * there is one.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import common.RemoteImage

@Composable
fun Avatar(size: Dp, initials: String, imageUrl: String, backgroundColor: Color, contentColor: Color) {
    Box(Modifier.size(size).clip(CircleShape).background(backgroundColor), contentAlignment = Alignment.Center) {
        Text(initials, color = contentColor, fontSize = (size.value * 0.4f).sp)
        if (imageUrl.isNotEmpty()) RemoteImage(imageUrl, Modifier.size(size), null)
    }
}
