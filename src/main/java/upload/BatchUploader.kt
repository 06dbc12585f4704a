package upload

import batching.BatchIdentifier
import sdkcontext.SdkContext
import uploadstatus.UploadOutcome

/** Sends one batch of events, with its metadata, and tells how it went. */
interface BatchUploader {
    fun upload(context: SdkContext, batch: List<*>, batchMeta: ByteArray?, batchId: BatchIdentifier?): UploadOutcome
}
