package alerts

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import palette.Palette
import typography.AppTypography

/** The body of an alert dialog: its message on a white card. */
@Composable
fun AlertContent(message: String) {
    Surface(color = Color.White, shape = androidx.compose.foundation.shape.RoundedCornerShape(12.dp)) {
        Text(
            text = message,
            modifier = Modifier.padding(24.dp),
            color = Palette.titleText,
            style = AppTypography.optionLabel,
        )
    }
}
