// A node of a jsoup document.
package markup

typealias Node = org.jsoup.nodes.Node
