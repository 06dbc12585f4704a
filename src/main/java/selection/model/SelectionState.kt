package selection.model

/** The selection view model as the merged lambda that restarts SelectionList (kind 11) names it. */
typealias SelectionState = selection.SelectionViewModel
