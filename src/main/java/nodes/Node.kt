/*
 * jsoup's Node under the name com/bumptech/glide/ChatUiHelpers.kt's tree walk uses, with its parent and index read as
 * properties. The walk keeps its current node in a nullable variable it knows to be set, so the parent and next sibling
 * are also read off a nullable receiver.
 */
package nodes

typealias Node = org.jsoup.nodes.Node

/** The parent node, null when the node has none. */
val Node?.parentNode: Node?
    get() = this!!.parentNode()

val Node.siblingIndex: Int
    get() = siblingIndex()

/** The next sibling, null for the last child. */
fun Node?.nextSibling(): Node? = this!!.nextSibling()
