/*
 * A value that may be absent: EmptyChoice when there is none, PresentChoice holding it.
 */
package choice

sealed class Choice

object EmptyChoice : Choice()

data class PresentChoice(val value: Any?) : Choice()
