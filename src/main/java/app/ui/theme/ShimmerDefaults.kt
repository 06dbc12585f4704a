package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The loading skeleton's bars (app/announcements/ShimmerPlaceholderContent.kt): their fill, as LoadingBox fills them. */
object ShimmerDefaults {
    val color: Color = theme.LoadingBackground
}
