package chat.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.ui.theme.ClassesMapper
import app.ui2.ThemeValues

/**
 * The colours and shapes the poll screens of this package draw with: the app's palette (app.ui.theme's
 * ClassesMapper and app.ui2's ThemeValues) under the names the poll composables read.
 */
internal object AppTheme {
    val colors: AppColors = AppColors()
    val shapes: AppShapes = AppShapes()
}

internal class AppColors(
    /** Dims the screen behind a dialog. */
    val overlay: Color = Color(0x99000000),
    /** A dialog's or card's surface. */
    val background: Color = Color.White,
    val textPrimary: Color = ThemeValues.textPrimary,
    /** A field at rest: its fill, and its border while it has no error. */
    val off: Color = ThemeValues.fieldContainer,
    /** The border of a field that has an error. */
    val alert: Color = ClassesMapper.error,
)

internal class AppShapes(
    /** The outline of a text field row. */
    val field: Shape = RoundedCornerShape(12.dp),
)
