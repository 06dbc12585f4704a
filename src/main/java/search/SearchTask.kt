package search

/** One debounced search (query, view model, limit, scope), under the name the merged search callback submits it by. */
typealias SearchTask = searching.SearchTask
