// The restart lambda of app.forms2.FormsKt.FormList under its shrunk name (pf.g_2): kind 2 of the first commit's merged
// lambda, which composes the list again with the arguments it was last given.
package pf

typealias g_2 = app.announcement.details.MultipleChoiceListener
