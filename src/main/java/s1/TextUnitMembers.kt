/*
 * Compose's TextUnit (s1.o_2) helpers the shrinker put on its companion, as decompiled text composables read them with
 * a font size in its packed form: c is the packed TextUnit.Unspecified, c(unit) a unit's value.
 */
package s1

import androidx.compose.ui.unit.TextUnit

/** TextUnit.Unspecified packed: no unit type, a NaN value. */
val TextUnit.Companion.c: Long
    get() = Float.NaN.toRawBits().toLong() and 0xffffffffL

/** The value of [unit], in its own unit (sp or em). */
fun TextUnit.Companion.c(unit: TextUnit): Float = unit.value
