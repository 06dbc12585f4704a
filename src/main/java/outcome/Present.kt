// A value that was found.
package outcome

data class Present(val value: Any?)
