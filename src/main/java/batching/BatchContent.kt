package batching

/** A stored batch read back for upload: its events and its metadata, if any. */
class BatchContent(
    val id: BatchIdentifier,
    val data: List<ByteArray>,
    val metadata: ByteArray? = null,
)
