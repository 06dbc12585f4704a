/*
 * View helpers of the core UI under the views package the staff screen imports them from; each
 * hands on to app.ui4's.
 */
package views

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import app.ui4.applyInsetsListener as applyInsets
import app.ui4.bindDebouncedSearch as bindSearch

/** Pads the view by the system bars' insets as they arrive. */
fun View.applyInsetsListener() {
    applyInsets()
}

/** Hands the query text to onQuery once typing pauses; see app.ui4.bindDebouncedSearch. */
fun SearchView.bindDebouncedSearch(lifecycle: Lifecycle, onQuery: (String?) -> Unit) {
    bindSearch(lifecycle, onQuery)
}
