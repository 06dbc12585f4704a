package media

/** Sets up the tracks of a media source. */
interface MediaSourceFactory {
    fun seekTo(type: ContentType)

    /** The sink of the track [id] of the given [type]. */
    fun createTrack(id: Int, type: Int): MediaCodecSink
}
