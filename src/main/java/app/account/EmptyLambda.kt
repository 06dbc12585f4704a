/*
 * Single-argument function that ignores its input and always returns null for either variant. The
 * companion keeps two shared instances for reuse as list keys or content types.
 */
package app.account

import kotlin.jvm.internal.Lambda

internal class EmptyLambda(arity: Int, private val variant: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
  override fun invoke(item: Any?): Any? {
    return when (variant) {
      0 -> null
      else -> null
    }
  }

  companion object {
    @JvmField
    val Empty = EmptyLambda(1, 0)

    @JvmField
    val Default = EmptyLambda(1, 1)
  }
}
