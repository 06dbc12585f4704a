package layout.pixel

/** Marks one dimension of a size, such as a width in pixels (PixelSize). */
interface DimensionValue
