package batching

import removal.RemovalCause
import sdkcontext.SdkContext
import writing.WriteCallback

/** Where event batches are written, read back for upload, and removed once sent. */
interface BatchStorage {
    fun writeCurrentBatch(datadogContext: SdkContext, callback: WriteCallback)

    /** The next batch to upload, or null when none is ready. */
    fun readNextBatch(): BatchContent?

    /** Ends the read of [batchId]: it is removed for [removalReason] when [delete] is true. */
    fun confirmBatchRead(batchId: BatchIdentifier, removalReason: RemovalCause, delete: Boolean)
}
