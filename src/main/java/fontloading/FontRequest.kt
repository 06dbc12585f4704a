package fontloading

import androidx.compose.ui.text.font.FontWeight

/**
 * A downloadable font to load: its family [name] and [weight], from the font [provider] (its
 * authority, such as "com.google.android.gms.fonts").
 */
data class FontRequest(
    val name: String,
    val weight: FontWeight = FontWeight.Normal,
    val provider: String = "com.google.android.gms.fonts",
)
