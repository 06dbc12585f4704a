// An item of the selection sheet (com.branelor.selectionbottomdialog.SelectionBottomSheetDialog) as the search filter
// of app/survey/ui/SwitchingTextWatcher.kt names it.
package app.selectiondialog

typealias SelectionItem = app.model.NamedKey
