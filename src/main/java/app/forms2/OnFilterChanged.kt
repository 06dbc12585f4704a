package app.forms2

import y9.e_2 as FormStatus

/**
 * Event carrying the chosen response-status filter from a FilterBar chip.
 */
data class OnFilterChanged(val filter: FormStatus) : FormEvent
