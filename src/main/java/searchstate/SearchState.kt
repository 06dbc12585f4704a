package searchstate

/** The search screen's view model (mode, results), under the name the merged search callback (ActionDispatcher kind 11) captures it by. */
typealias SearchState = viewmodels.SearchViewModel
