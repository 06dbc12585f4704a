package app.layout

/** The scope a message section's rows are drawn in (StateBoundContent's receiver): a lazy list's item scope. */
typealias ContentScope = androidx.compose.foundation.lazy.LazyItemScope
