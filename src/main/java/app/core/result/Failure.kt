package app.core.result

/**
 * As a data class, equality and hashCode depend only on the failure value.
 */
public data class Failure(
  public val failure: Any?,
) : ApiResponse<Nothing>()
