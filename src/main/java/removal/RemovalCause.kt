package removal

/** Why a stored batch was removed. */
enum class RemovalCause {
    /** The batch was uploaded. */
    SENT,

    /** The upload failed for good. */
    INVALID,

    /** Storage ran over its size limit. */
    PURGED,

    /** The batch grew too old. */
    OBSOLETE,

    /** The tracking consent was withdrawn. */
    FLUSHED,
}
