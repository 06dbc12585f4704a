/*
 * The filters sheet's view binding, under the name app/ui/sheets/ClearButtonVisibilityLambda.kt uses.
 */
package app.filters

typealias FiltersDialogBinding = databinding.FiltersBottomSheetBinding
