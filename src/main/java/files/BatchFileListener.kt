package files

import removal.RemovalCause
import java.io.File

/** Told when a batch file is written and when it is deleted. */
interface BatchFileListener {
    fun onBatchWritten(batchFile: File, batchMetadata: BatchMetadata)

    /** [batchFile] was deleted for [removalReason]; it held [count] events. */
    fun onBatchDeleted(batchFile: File, removalReason: RemovalCause, count: Int)
}
