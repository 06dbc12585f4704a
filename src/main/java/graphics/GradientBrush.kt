package graphics

/**
 * A linear gradient over [colors], from [start] to [end]; each offset packs the x and y floats'
 * bits into one long, as Compose's Offset does.
 */
class GradientBrush(val start: Long, val end: Long, val colors: List<*>)
