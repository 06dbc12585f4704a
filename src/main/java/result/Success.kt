package result

/**
 * The out variance lets a Success of a subtype stand where a supertype is expected.
 */
data class Success<out D>(
  val result: D,
) : Result<D>() {
  /** The same value under the name most callers read. */
  val data: D get() = result
}
