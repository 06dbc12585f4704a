package targets

/** What a picked teacher is picked for, so the pick can be routed back to it. */
data class SelectionTarget(val id: String, val label: String? = null)
