// The colour a loading placeholder (app.notes.ViewUtils.LoadingBox) is drawn in under its shimmer: a light grey.
package theme

import androidx.compose.ui.graphics.Color

val LoadingBackground = Color(0xFFE8EAED)
