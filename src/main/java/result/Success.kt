package result

/**
 * The out variance lets a Success of a subtype stand where a supertype is expected.
 */
data class Success<out D>(
  val result: D,
) : Result()
