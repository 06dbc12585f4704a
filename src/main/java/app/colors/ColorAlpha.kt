/*
 * Compose's Color members as the first commit's Java colour holders call them on a packed colour
 * value (app.colors.ColorAlphaKt): equality, text, and the stability marker that hashCode reads.
 */
@file:JvmName("ColorAlphaKt")

package app.colors

import androidx.compose.ui.graphics.Color

/** Compose's stability marker of the colour class (0: stable). */
@JvmField
val hashSeed: Int = 0

fun colorsEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

fun toColorString(color: Long): String = Color(color.toULong()).toString()

/** The packed colour [value] as a Compose Color object, as a Java lambda returns it (app.messages.ui.ColorSelectorLambda). */
fun boxColor(value: Long): Any = Color(value.toULong())
