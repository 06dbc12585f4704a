/*
 * Material3's Button, its colors and Text as app/chat/util3/ChatUtilsKt.kt calls them with its composer (the same
 * calls as m3.*, whose defaults masks they share); a text's colour and units come packed or as values (U.H2_2.b).
 */
package widgets

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

object ButtonStyles {
    /** ButtonDefaults.buttonColors; a set bit i of [defaults] leaves color i at its default. */
    @JvmStatic
    fun colors(containerColor: Any?, contentColor: Any?, disabledContainerColor: Any?, disabledContentColor: Any?, composer: Composer, defaults: Int): ButtonColors =
        m3.ButtonDefaults.colorsWithDefaults(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, defaults)
}

object Buttons {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    @JvmStatic
    fun button(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: Any?,
        border: androidx.compose.foundation.BorderStroke?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = m3.Buttons.button(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults)

    /** IconButton(onClick, modifier, enabled, interactionSource, content). */
    @JvmStatic
    fun iconButton(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = material.IconButtons.iconButton(onClick, modifier ?: Modifier, enabled, interactionSource, content, composer, changed, defaults)
}

object ProgressIndicators {
    /** CircularProgressIndicator(modifier, color, strokeWidth dp, trackColor, strokeCap); a set bit i of [defaults] leaves parameter i at its default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun circular(modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.CircularProgressIndicator(
                modifier = if (defaults and 1 == 0 && modifier != null) modifier else Modifier,
                color = if (defaults and 2 == 0) m3.colorOf(color) else androidx.compose.material3.ProgressIndicatorDefaults.circularColor,
                strokeWidth = if (defaults and 4 == 0) androidx.compose.ui.unit.Dp(strokeWidth) else androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

object IconViews {
    @JvmStatic
    fun icon(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) {
        val packed = when (tint) {
            is androidx.compose.ui.graphics.Color -> tint.value.toLong()
            is Long -> tint
            else -> 0L
        }
        m3.Icons.icon(painter, contentDescription, modifier, packed, composer, changed, defaults)
    }
}

object Texts {
    /** The text style of the surrounding content (androidx.compose.material3.LocalTextStyle). */
    @JvmField
    val localStyle: androidx.compose.runtime.ProvidableCompositionLocal<TextStyle> = androidx.compose.material3.LocalTextStyle

    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier?,
        color: Any?,
        fontSize: Any?,
        fontWeight: FontWeight?,
        letterSpacing: Any?,
        textAlign: TextAlign?,
        lineHeight: Any?,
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
    ) = U.H2_2.b(
        text, modifier, color ?: 0L, fontSize ?: 0L, fontWeight, letterSpacing ?: 0L, textAlign, lineHeight ?: 0L, overflow, softWrap,
        maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
