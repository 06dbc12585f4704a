// The cancel click of a file upload row (S_2 kind 0): removes [attachment] through the captured callback.
package app.actions

class S_2(private val kind: Int, private val onCancel: (Any?) -> Unit, private val attachment: Any?) : () -> Unit {
    override fun invoke() {
        onCancel(attachment)
    }
}
