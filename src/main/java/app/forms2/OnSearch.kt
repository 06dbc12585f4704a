/*
 * Event SearchDebounce sends with the query text after waiting 500 ms.
 */
package app.forms2

data class OnSearch(val query: String) : FormEvent
