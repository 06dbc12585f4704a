// A sheet shown as a dialog fragment; the merged task dismisses it (DispatchingTask kind 17).
package app.sheets

typealias SheetController = androidx.fragment.app.DialogFragment
