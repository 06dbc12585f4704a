package app.tap

/** Where the last tap went down (packed offset, x in the high 32 bits). */
class TapPosition(val rect: Long)
