package upload

import uploadstatus.UploadOutcome

/** The upload outcomes used where no request is made. */
object UploadOutcomes {
    /** Nothing was sent, and the batch is not retried. */
    @JvmField
    val DEFAULT = UploadOutcome(0, false)
}
