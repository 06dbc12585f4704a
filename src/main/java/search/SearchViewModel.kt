package search

/** How a search screen searches (its debouncer and result limit), under the name the merged search callback (ActionDispatcher kind 11) reads it by. */
typealias SearchViewModel = searching.SearchConfig
