package search

/** The text typed into a search field. */
data class SearchState(val query: String = "")
