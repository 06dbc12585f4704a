package designsystem

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Body text sizes of the design system. */
object BodyTextStyles {
    val small = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
}

/** Label text sizes of the design system. */
object LabelTextStyles {
    val small = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
}

/** Border colours of the design system (theme.BorderColors.card as a Color). */
object BorderColors {
    val subtle = Color(theme.BorderColors.card.toULong())
}

/** Text colours of the design system (theme.TextColors.secondary as a Color). */
object TextColors {
    val secondary = Color(theme.TextColors.secondary.toULong())
}
