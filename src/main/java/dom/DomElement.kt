// jsoup's HTML element.
package dom

typealias DomElement = org.jsoup.nodes.Element
