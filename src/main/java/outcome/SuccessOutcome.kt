// A fetch that succeeded, with what it brought.
package outcome

data class SuccessOutcome(val data: Any?)
