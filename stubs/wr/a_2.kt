// The chat SDK's document viewer's log message for a failed load (shrunk to wr.a_2): kind 0 names the web view's error.
package wr

class a_2(private val error: Any?, private val kind: Int) : () -> Any {
    override fun invoke(): Any = "[onReceivedError] error: $error"
}
