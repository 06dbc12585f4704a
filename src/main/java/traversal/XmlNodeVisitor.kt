/*
 * Writes a jsoup document node by node as it is walked: a node's opening part and content when it is
 * reached, its closing part when it is left.
 */
package traversal

import org.jsoup.nodes.Node

interface XmlNodeVisitor : org.jsoup.select.NodeVisitor {

    fun writeNodeContent(node: Node, depth: Int)

    fun writeChildNode(node: Node, depth: Int)

    override fun head(node: Node, depth: Int) = writeNodeContent(node, depth)

    override fun tail(node: Node, depth: Int) = writeChildNode(node, depth)
}
