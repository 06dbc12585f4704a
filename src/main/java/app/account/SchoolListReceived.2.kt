package app.account

/**
 * A ConnectionEvent that carries the organizations offered for selection.
 */
data class SchoolListReceived(val schools: List<Organization>) : ConnectionEvent
