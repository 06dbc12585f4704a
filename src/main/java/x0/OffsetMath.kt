/*
 * Compose's Offset arithmetic on packed offsets, under the shrunk names decompiled code calls on x0.c_2 (Offset): g
 * subtracts, h adds, d is the distance from the origin, b divides an offset by a number, i multiplies it by one.
 */
package x0

import androidx.compose.ui.geometry.Offset

fun Offset.Companion.g(offset: Long, other: Long): Long = (Offset(offset) - Offset(other)).packedValue

fun Offset.Companion.h(offset: Long, other: Long): Long = (Offset(offset) + Offset(other)).packedValue

fun Offset.Companion.d(offset: Long): Float = Offset(offset).getDistance()

fun Offset.Companion.b(operand: Float, offset: Long): Long = (Offset(offset) / operand).packedValue

fun Offset.Companion.i(operand: Float, offset: Long): Long = (Offset(offset) * operand).packedValue
