// A bottom sheet that is closed (LanguageSelectionState.sheet after a language is picked).
package app.sheet

object SheetClosed
