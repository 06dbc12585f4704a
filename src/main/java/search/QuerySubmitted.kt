/*
 * The user submitted a search query (the search field's action key).
 */
package search

data class QuerySubmitted(val query: String)
