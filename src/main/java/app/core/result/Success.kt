/*
 * Wraps a successful payload of type S as an ApiResponse case.
 */
package app.core.result

public data class Success<S>(
  public val `data`: S,
) : ApiResponse<S>()
