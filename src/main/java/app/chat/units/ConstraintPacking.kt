/*
 * Compose's constraint packing under the names InterpolatingCurve.packBounds and packLimits call: the packed value of
 * the given bounds, and the failure for a size no packing can hold.
 */
package app.chat.units

fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
    PackedConstraints.pack(minWidth, maxWidth, minHeight, maxHeight)

fun failInvalidConstraintSize(size: Int): Nothing =
    throw IllegalArgumentException("Can't represent a size of $size in Constraints")
