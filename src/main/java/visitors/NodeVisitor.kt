/* jsoup's NodeVisitor under the name com/bumptech/glide/ChatUiHelpers.kt's tree walk uses. */
package visitors

import nodes.Node

typealias NodeVisitor = org.jsoup.select.NodeVisitor

/** tail on the walk's current node, which the walk holds in a nullable variable. */
fun NodeVisitor.tail(node: Node?, depth: Int) = tail(node!!, depth)
