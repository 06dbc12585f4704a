package providers

/** Describes the client that makes requests, and makes the object it provides. */
interface ProviderInfo {
    val optionalInteger: Int?

    val userAgent: String

    fun create(): Any
}
