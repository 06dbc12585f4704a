package viewmodel.creation

/** An empty [CreationExtras] object. */
internal object EmptyCreationExtras : CreationExtras() {
  /**
   * Every lookup misses, so callers always take their absent-value path.
   */
  override fun <T> get(key: Key<T>): T? = null
}
