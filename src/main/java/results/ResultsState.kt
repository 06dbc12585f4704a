/*
 * The results list of a search: loading, failed, or the results (null before the first search).
 */
package results

data class ResultsState(
    val isLoading: Boolean,
    val isError: Boolean,
    val results: List<Any?>?,
)
