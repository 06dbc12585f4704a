/*
 * A search filter's state: the typed query, the chosen options and the options still being applied.
 * DispatchingTask kind 23 reads whether it can be applied: a non-blank query or a choice, and nothing
 * pending.
 */
package app.filters

data class FilterState(
    @JvmField val query: String = "",
    @JvmField val selected: Collection<Any?> = emptyList(),
    @JvmField val pending: Collection<Any?> = emptyList(),
)
