// How a jsoup document is written out (charset, escaping, pretty printing).
package markup

typealias XmlSerializer = org.jsoup.nodes.Document.OutputSettings
