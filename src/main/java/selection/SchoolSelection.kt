package selection

/** The school list of a picker sheet: the id of the school picked, if any. */
data class SchoolSelection(val selectedId: Long? = null)
