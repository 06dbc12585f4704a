package app.chat.flow

/**
 * Why a group subscription change failed: the server did not know the group or device
 * (NOT_FOUND), or anything else (UNKNOWN).
 */
enum class FailureReason {
    UNKNOWN,
    NOT_FOUND,
}
