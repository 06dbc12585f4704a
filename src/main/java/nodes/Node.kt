/* jsoup's Node under the name com/bumptech/glide/ChatUiHelpers.kt's tree walk uses, with its parent and index read as properties. */
package nodes

typealias Node = org.jsoup.nodes.Node

/** The parent node, null when the node has none. */
val Node.parentNode: Node?
    get() = parentNode()

val Node.siblingIndex: Int
    get() = siblingIndex()
