// jsoup's document nodes under their shrunk package (Cv): a node, an element, a text node and a CDATA node.
package Cv

typealias q_2 = org.jsoup.nodes.Node
typealias l_2 = org.jsoup.nodes.Element
typealias s_2 = org.jsoup.nodes.TextNode
typealias d_2 = org.jsoup.nodes.CDataNode
