/*
 * Lets plain JVM calls reach Material3 composables: each wrapper builds a @Composable lambda
 * around the Material call and runs it through its compiled (Composer, Int) form with the caller's
 * composer, so the Material call joins the caller's composition. The suppressions let the file
 * read material3's internal LocalColorScheme and TextUnit's internal constructor, and allow the
 * unchecked casts. colorOf and textUnitOf turn packed Long arguments into Compose values.
 * Texts.text forwards its changed flags as given, while the other wrappers pass 0 whatever the
 * caller gave.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
/*
 * Material3's pieces under the names com/bumptech/glide/ChatUiHelpers.kt calls them by with its composer: Button,
 * ButtonDefaults, the color scheme and its local, FloatingActionButton, Icon, SheetState and Text. Where a call passes
 * a defaults mask, a set bit i leaves the composable's parameter i at its default. Colors come as a Color or as a
 * packed Long.
 */
package m3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

typealias ColorScheme = androidx.compose.material3.ColorScheme

typealias SheetState = androidx.compose.material3.SheetState

/** A color passed as a Color or as its packed Long (0 is unspecified). */
internal fun colorOf(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> if (value == 0L) Color.Unspecified else Color(value.toULong())
    else -> Color.Unspecified
}

/**
 * A nonzero Long is read as a TextUnit's packed bits; 0 becomes TextUnit.Unspecified.
 */
internal fun textUnitOf(value: Long): TextUnit = if (value == 0L) TextUnit.Unspecified else TextUnit(value)

object ColorSchemeLocals {
    // Material3's composition local holding the theme's color scheme; it is internal to material3,
    // and only the file-level suppression makes it readable here.
    @JvmField
    val localColorScheme: ProvidableCompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme
}

object ButtonDefaults {
    /**
     * Material's default inner padding of a filled button; reading it needs no composer.
     */
    @JvmField
    val contentPadding: PaddingValues = androidx.compose.material3.ButtonDefaults.ContentPadding

    /**
     * Each color goes through colorOf, so null, 0L or any value that is neither a Color nor a Long
     * reaches Material as Color.Unspecified; there is no defaults mask, and changed is not used.
     */
    @JvmStatic
    fun buttonColors(
        containerColor: Any?,
        contentColor: Any?,
        disabledContainerColor: Any?,
        disabledContentColor: Any?,
        composer: Composer,
        changed: Int,
    ): ButtonColors {
        val colors: @Composable () -> ButtonColors = {
            androidx.compose.material3.ButtonDefaults.buttonColors(
                colorOf(containerColor), colorOf(contentColor), colorOf(disabledContainerColor), colorOf(disabledContentColor),
            )
        }
        // A @Composable () -> T compiles to a function that also takes a Composer and an Int of
        // changed flags, and this cast is what lets a plain method run the lambda inside the
        // caller's composition.
        return (colors as (Composer, Int) -> ButtonColors)(composer, 0)
    }

    /** buttonColors where a set bit i of [defaults] leaves color i at the theme's. */
    @JvmStatic
    fun colorsWithDefaults(
        containerColor: Any?,
        contentColor: Any?,
        disabledContainerColor: Any?,
        disabledContentColor: Any?,
        composer: Composer,
        defaults: Int,
    ): ButtonColors {
        // Starts from the theme's buttonColors and replaces only the colors whose bit is clear;
        // with defaults = 5 (bits 1 and 4), the container and disabled container colors stay the
        // theme's, while the content and disabled content colors come from the arguments.
        val colors: @Composable () -> ButtonColors = {
            val base = androidx.compose.material3.ButtonDefaults.buttonColors()
            base.copy(
                containerColor = if (defaults and 1 != 0) base.containerColor else colorOf(containerColor),
                contentColor = if (defaults and 2 != 0) base.contentColor else colorOf(contentColor),
                disabledContainerColor = if (defaults and 4 != 0) base.disabledContainerColor else colorOf(disabledContainerColor),
                disabledContentColor = if (defaults and 8 != 0) base.disabledContentColor else colorOf(disabledContentColor),
            )
        }
        return (colors as (Composer, Int) -> ButtonColors)(composer, 0)
    }

    /**
     * Starts from textButtonColors, where bit 1 keeps the container, bit 2 the content and bit 8
     * the disabled content color; copy is given no disabled container color, so that color is
     * always the theme's.
     */
    @JvmStatic
    fun textButtonColors(
        containerColor: Any?,
        contentColor: Any?,
        disabledContentColor: Any?,
        composer: Composer,
        defaults: Int,
    ): ButtonColors {
        val colors: @Composable () -> ButtonColors = {
            val base = androidx.compose.material3.ButtonDefaults.textButtonColors()
            base.copy(
                containerColor = if (defaults and 1 != 0) base.containerColor else colorOf(containerColor),
                contentColor = if (defaults and 2 != 0) base.contentColor else colorOf(contentColor),
                disabledContentColor = if (defaults and 8 != 0) base.disabledContentColor else colorOf(disabledContentColor),
            )
        }
        return (colors as (Composer, Int) -> ButtonColors)(composer, 0)
    }
}

object Buttons {
    /** Button(onClick, modifier, enabled, shape, colors, border, content). */
    @JvmStatic
    fun button(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        border: androidx.compose.foundation.BorderStroke?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Bits 2, 4, 8 and 16 keep the modifier, enabled, shape and colors at Material's defaults,
        // and a null modifier, shape or colors falls back the same way; border is passed as given.
        // With defaults = 6, the button gets a bare Modifier and is enabled whatever enabled says.
        val body: @Composable () -> Unit = {
            val base = androidx.compose.material3.ButtonDefaults.buttonColors()
            Button(
                onClick = onClick,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                shape = if (defaults and 8 != 0 || shape == null) androidx.compose.material3.ButtonDefaults.shape else shape,
                colors = if (defaults and 16 != 0 || colors == null) base else colors,
                border = border,
            ) { composablelambdas.ComposableLambdas.invokeIn(content, this, currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

object FloatingButtons {
    /** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor) showing buttons.ButtonLambdas.content. */
    @JvmStatic
    fun floatingActionButton(
        onClick: () -> Unit,
        modifier: Modifier?,
        shape: Shape,
        containerColor: Any?,
        contentColor: Any?,
        elevation: androidx.compose.material3.FloatingActionButtonElevation?,
        composer: Composer,
        changed: Int,
    ) {
        // The content is always buttons.ButtonLambdas.content; elevation is not passed on, so
        // Material's default elevation applies.
        val body: @Composable () -> Unit = {
            FloatingActionButton(
                onClick = onClick,
                modifier = modifier ?: Modifier,
                shape = shape,
                containerColor = colorOf(containerColor),
                contentColor = colorOf(contentColor),
            ) { (buttons.ButtonLambdas.content as Function2<Composer, Int, Any?>)(currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

object Icons {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        // Bit 8 marks tint as not given, and Icon is then called without a tint; otherwise the
        // packed tint goes through colorOf, where 0 becomes Color.Unspecified.
        val body: @Composable () -> Unit = {
            if (defaults and 8 != 0) {
                Icon(painter, contentDescription, modifier ?: Modifier)
            } else {
                Icon(painter, contentDescription, modifier ?: Modifier, colorOf(tint))
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * Passes every argument on unchanged, except a null color, which becomes 0L.
 */
object Texts {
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
    ) = U.H2_2.b(
        text, modifier, color ?: 0L, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
        onTextLayout, style, composer, changed, changed1, defaults,
    )
}
