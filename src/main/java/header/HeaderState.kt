package header

/** The title and subtitle at the top of a screen; a blank subtitle is not shown. */
data class HeaderState(val title: String, val subtitle: String = "")
