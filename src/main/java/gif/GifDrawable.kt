package gif

/** An animated GIF; its [state] holds the frame loader that reads the GIF's bytes. */
class GifDrawable(@JvmField val state: State) {
    class State(@JvmField val frameLoader: Any)
}
