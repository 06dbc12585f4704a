/*
 * Hides the clear button (GONE, 8) when value is null and shows it (VISIBLE, 0) otherwise.
 */
package app.ui.sheets

import app.filters.FiltersDialogBinding

import com.google.android.material.button.MaterialButton

suspend fun ClearButtonVisibilityLambda(
    value: Long?,
    binding: FiltersDialogBinding,
) {
    val button = binding.bClear as MaterialButton
    button.visibility = if (value == null) 8 else 0
}
