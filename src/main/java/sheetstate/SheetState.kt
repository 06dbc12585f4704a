// A bottom sheet's content (sheets.SheetViews.SheetContent): its title over its lines.
package sheetstate

data class SheetState(val title: String, val lines: List<String> = emptyList())
