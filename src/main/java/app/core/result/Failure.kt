package app.core.result

/**
 * As a data class, equality and hashCode depend only on the failure value.
 */
public data class Failure(
  public val failure: Any?,
) : ApiResponse<Nothing>() {
  /** The failure under the name the network callers read (app.core.network.ApiError). */
  public val error: Any? get() = failure
}
