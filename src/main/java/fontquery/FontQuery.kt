package fontquery

/** The query sent to a font provider, such as "name=Roboto&weight=400&italic=0&besteffort=false". */
data class FontQuery(val query: String)
