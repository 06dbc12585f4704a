/*
 * One candidate of a fuzzy filter: the value matched and its edit distance from the query.
 */
package search

data class FilterMatch(val target: Any?, val distance: Int)
