package app.ui.theme

import androidx.compose.material.Typography

/**
 * The text styles of the Material theme that ThemedSurface provides.
 */
object AnswerTextWatcher {
    val typography: Typography = Typography()
}
