/*
 * A Trigger carrying one value; two instances are equal when their values are equal, and a null
 * value hashes to zero.
 */
package app.trigger

class TriggeredValue(val value: Any?) : Trigger {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TriggeredValue) return false
		if (value != other.value) return false
		return true
	}

	override fun hashCode(): Int {
		return value?.hashCode() ?: 0
	}

	override fun toString(): String = "triggered($value)"
}
