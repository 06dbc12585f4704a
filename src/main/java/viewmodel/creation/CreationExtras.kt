package viewmodel.creation

/**
 * All of the extra information required to create a view model.
 */
public abstract class CreationExtras internal constructor() {
  /**
   * Backs equality and hashing, so two extras holding equal entries compare equal.
   */
  internal val extras = mutableMapOf<Key<*>, Any?>()

  /** Returns the element stored under the given [key], or null if there is no such element. */
  public abstract operator fun <T> get(key: Key<T>): T?

  final override fun equals(other: Any?): Boolean = other is CreationExtras && extras == other.extras

  /**
   * Hashes the same map equals compares, keeping both consistent.
   */
  final override fun hashCode(): Int = extras.hashCode()

  final override fun toString(): String = "CreationExtras(extras=$extras)"
}
