// The forms list's view model under the name FormsKt.FormList takes it by: the ward forms page state and its events.
package app.forms2

typealias FormsViewModel = ParentSelectionViewModel

/** The same view model as the merged lambda that restarts FormList (app.announcement.details.MultipleChoiceListener kind 2) names it. */
typealias FormListState = ParentSelectionViewModel
