package chat.model

/**
 * The chat servers a build can talk to; start-up picks Int on debug builds and Prod otherwise.
 */
enum class ServerEnvironment {
    QA,
    Int,
    Prod,
    Canada
}
