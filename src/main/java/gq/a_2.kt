// An audio recording's player row under its shrunk name (gq.a_2): [g] its width in dp, [h] the colour of the progress
// while it plays, [i] the colour of the bar while it does not (packed colours).
package gq

class a_2(@JvmField val g: Float, @JvmField val h: Long, @JvmField val i: Long)
