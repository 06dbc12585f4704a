@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Compose text and clipboard members that DeferredAction's mode 9 (the clipboard's copy of an
 * annotated string, as AndroidClipboardManager.setText does it: every span style written field by
 * field into a Parcel and kept as an Annotation span) reads under their shrunk names. The encoder's
 * Parcel is private to compose-ui and is reached by reflection.
 */
package app.actions.clipboard

import android.content.ClipboardManager
import android.os.Parcel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.AndroidClipboardManager
import androidx.compose.ui.platform.EncodeHelper
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

private val encoderParcel = EncodeHelper::class.java.getDeclaredField("parcel").also { it.isAccessible = true }

/** The platform clipboard behind Compose's clipboard manager. */
internal val AndroidClipboardManager.a: ClipboardManager get() = nativeClipboard

/** The span styles of an annotated string. */
internal val AnnotatedString.D: List<AnnotatedString.Range<SpanStyle>> get() = spanStyles

/** A range's item, start and end. */
internal val AnnotatedString.Range<*>.a: Any? get() = item
internal val AnnotatedString.Range<*>.b: Int get() = start
internal val AnnotatedString.Range<*>.c: Int get() = end

/** The Parcel the encoder writes the current span style into. */
internal var EncodeHelper.b: Parcel
    get() = encoderParcel.get(this) as Parcel
    set(value) = encoderParcel.set(this, value)

/** One tag or value byte, a float, and a text unit (its type, then its value). */
internal fun EncodeHelper.a(byte: Byte) = encode(byte)
internal fun EncodeHelper.b(value: Float) = encode(value)
internal fun EncodeHelper.c(unit: TextUnit) = encode(unit)

/** A color as the encoder writes it: its packed value as a long. */
internal fun Parcel.writeLong(color: Color) = writeLong(color.value.toLong())

/** The span style's fields in the encoder's order. */
internal val SpanStyle.a: TextForegroundStyle get() = textForegroundStyle
internal val SpanStyle.b: TextUnit get() = fontSize
internal val SpanStyle.c: FontWeight? get() = fontWeight
internal val SpanStyle.d: FontStyle? get() = fontStyle
internal val SpanStyle.e: FontSynthesis? get() = fontSynthesis
internal val SpanStyle.g: String? get() = fontFeatureSettings
internal val SpanStyle.h: TextUnit get() = letterSpacing
internal val SpanStyle.i: BaselineShift? get() = baselineShift
internal val SpanStyle.j: TextGeometricTransform? get() = textGeometricTransform
internal val SpanStyle.l: Color get() = background
internal val SpanStyle.m: TextDecoration? get() = textDecoration
internal val SpanStyle.n: Shadow? get() = shadow

/** The text color of a foreground style. */
internal fun TextForegroundStyle.a(): Color = color

internal val FontWeight.B: Int get() = weight
internal val FontStyle.a: Int get() = value
internal val FontSynthesis.a: Int get() = value
internal val BaselineShift.a: Float get() = multiplier
internal val TextGeometricTransform.a: Float get() = scaleX
internal val TextGeometricTransform.b: Float get() = skewX
internal val TextDecoration.a: Int get() = mask

/** A shadow's color, its offset packed as two floats in a long, and its blur radius. */
internal val Shadow.a: Color get() = color
internal val Shadow.b: Long get() = offset.packedValue
internal val Shadow.c: Float get() = blurRadius
