package theme

import androidx.compose.ui.graphics.Color

/** Fill of the grey bars shown while list content is still loading. */
val PlaceholderColor = Color(0xFFE8EAED)
