package records

/** A record shown under a search bar: its title. */
data class RecordState(val title: String = "")
