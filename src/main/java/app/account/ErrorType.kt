package app.account

/**
 * Why the last contact verification step failed, in the order the verify sheet's error messages
 * follow (a network failure, then a server failure); UNKNOWN shows no message and is the state's
 * starting value.
 */
enum class ErrorType {
    NETWORK,
    SERVER,
    UNKNOWN,
}
