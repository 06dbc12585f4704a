package imaging

/** An image's own size in dp, as app.actions.AspectFitSize fits it into a box. */
class ImageDimensions(@JvmField val width: Float, @JvmField val height: Float)
