package app.classdetail

/** The class detail screen's bar: the class's title, and whether the search field replaces it. */
data class ClassDetailState(
    val title: String = "",
    val isSearchVisible: Boolean = false,
)
