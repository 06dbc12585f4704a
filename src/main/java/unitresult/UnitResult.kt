// A call that succeeded with nothing to give.
package unitresult

data class UnitResult(val value: Unit)
