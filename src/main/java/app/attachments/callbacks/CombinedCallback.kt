// A picker page's search (MoreItemsContent kind 1): hands the query on, then runs the page's action.
package app.attachments.callbacks

class CombinedCallback(private val onAction: () -> Unit, private val onChatSearched: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(query: Any?) {
        onChatSearched(query)
        onAction()
    }
}
