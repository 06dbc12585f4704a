package network

/** One header: a name and its value. */
data class HeaderPair(val name: String, val value: String)
