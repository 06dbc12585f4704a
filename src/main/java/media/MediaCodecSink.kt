package media

/** Receives the samples of one track. */
interface MediaCodecSink
