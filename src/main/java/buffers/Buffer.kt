package buffers

/** A buffer a sample is read into; [flags] mark it (4 is the end of the stream). */
class Buffer {
    @JvmField var flags: Int = 0
}
