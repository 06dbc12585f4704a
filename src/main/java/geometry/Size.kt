package geometry

/** A width and height in pixels packed in one Long, as Compose's Size holds them (app.actions.AspectFitSize). */
class Size(@JvmField val packedValue: Long)
