@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
/*
 * Compose material (M2, the stand-in in stubs/) under the names com/bumptech/glide/ChatUiHelpers.kt reads it by: the
 * theme's colors and typography with their locals (a theme that provides none gives material3's, as MaterialTheme
 * does), Text with its composer, and the ripple.
 */
package material

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

typealias Colors = androidx.compose.material.Colors

typealias Typography = androidx.compose.material.Typography

fun Colors.background(): Color = background

fun Colors.onBackground(): Color = onBackground

/** A file's or row's title. */
val Typography.titleStyle: TextStyle
    get() = subtitle1

val Typography.captionStyle: TextStyle
    get() = caption

object ColorLocals {
    @JvmField
    val localColors: ProvidableCompositionLocal<Colors> = compositionLocalWithComputedDefaultOf {
        androidx.compose.material.LocalColors.currentValue
            ?: Colors.from(androidx.compose.material3.LocalColorScheme.currentValue)
    }
}

object TypographyLocals {
    @JvmField
    val localTypography: ProvidableCompositionLocal<Typography> = compositionLocalWithComputedDefaultOf {
        androidx.compose.material.LocalTypography.currentValue
            ?: Typography.from(androidx.compose.material3.LocalTypography.currentValue)
    }
}

object Ripples {
    /** A bounded ripple of [color] (0: the content color); [defaults] as the call gives them. */
    @JvmStatic
    fun ripple(color: Long, composer: Composer, defaults: Int): Indication =
        androidx.compose.material3.ripple(color = m3.colorOf(color))
}

object MaterialText {
    /** Text (U.H2_2.b, the same compiled call form). */
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier?,
        color: Any?,
        fontSize: Long,
        fontWeight: androidx.compose.ui.text.font.FontWeight?,
        letterSpacing: Long,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = m3.Texts.text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
        onTextLayout, style, composer, changed, changed1, defaults,
    )
}
