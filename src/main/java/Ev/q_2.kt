/*
 * jsoup's NodeVisitor under its shrunk name (Ev.q_2): i is called when a node is first reached
 * (head), e after all its children were visited (tail), with the node's depth below the root.
 */
package Ev

import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor

interface q_2 : NodeVisitor {
    fun i(node: Node?, depth: Int)

    fun e(node: Node?, depth: Int)

    override fun head(node: Node, depth: Int) = i(node, depth)

    override fun tail(node: Node, depth: Int) = e(node, depth)
}
