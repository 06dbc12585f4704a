package app.row

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * A round badge of [size] dp filled with [color] and showing [label] (initials), read out as [action]
 * (app.account.ItemContentLambda). With [showTopDivider] a thin line of the fill colour sits above it.
 */
@Composable
fun TextActionRow(size: Int, label: String, showTopDivider: Boolean, action: String, color: Color) {
    Box(
        Modifier.size(size.dp).background(color, CircleShape).semantics { contentDescription = action },
        contentAlignment = Alignment.Center,
    ) {
        if (showTopDivider) Box(Modifier.size(size.dp / 2, 1.dp).background(color).align(Alignment.TopCenter))
        Text(label)
    }
}
