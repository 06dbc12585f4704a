package geometry

/** Two Int coordinates packed in one Long: x in the high 32 bits, y in the low 32 bits. */
@JvmInline
value class PackedCoordinates(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()
}
