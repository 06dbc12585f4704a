/*
 * Search boxes of the core UI, under the package the forms lists import them from.
 */
package coreui

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import app.ui4.bindDebouncedSearch as bindSearch

/** Hands the query text to onQuery once typing pauses; see app.ui4.bindDebouncedSearch. */
fun SearchView.bindDebouncedSearch(lifecycle: Lifecycle, onQuery: (String?) -> Unit) {
    bindSearch(lifecycle, onQuery)
}
