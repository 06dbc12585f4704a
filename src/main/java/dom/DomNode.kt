// jsoup's document node (element, text, comment ...).
package dom

typealias DomNode = org.jsoup.nodes.Node
