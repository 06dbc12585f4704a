package directory

/** The teachers list: the count shown beside each teacher, by teacher id. */
data class TeachersState(val valuesById: Map<String, Any?> = emptyMap())
