/*
 * Shows a list of id-name filters as checkable chips in a bottom sheet and exposes callbacks for a
 * chosen filter or for none. onCreateView binds the layout by hand and keeps the binding only
 * while the view exists. onViewCreated then fills the chip group from the "filters" argument and
 * pre-checks the chip matching "selected_filter_id". It also hooks the chip group, the clear
 * button and the view-model streams to helper listeners that receive this fragment. The dialog's
 * show listener is attached in onCreateDialog.
 */
package com.branelor.app.filters

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.branelor.app.R
import com.branelor.core.ui.models.IdName
import com.branelor.core.ui.models.id
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import databinding.FiltersBottomSheetBinding
import app.ui.sheets.BottomSheetShowListener
import filters.ChipCheckedListener
import app.ui.sheets.ClearButtonVisibilityLambda
import filters.FilterActionLambda
import app.ui.sheets.FilterClickListener
import app.ui.sheets.FiltersViewModel
import ids.IdUtils
import views.ViewLookup

class FiltersBottomSheetDialog : BottomSheetDialogFragment() {

    private var binding: FiltersBottomSheetBinding? = null
    /**
     * Both default to no-ops, so invoking either before the owner assigns it has no effect.
     */
    var onFilterSelected: (Long) -> Any? = {}
    var onNoFilterSelected: () -> Any? = {}
    val viewModel: FiltersViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.filters_bottom_sheet, container, false)

        // id of the first required view that is missing
        var missingId = 2131362006
        // Views are checked in the order clear button, chip group, TextView, and missingId is
        // moved forward before each check. If the clear button exists but the chip group does not,
        // the exception names the chip group's resource.
        val clearButton = ViewLookup.findChild(2131362006, view) as MaterialButton?
        if (clearButton != null) {
            missingId = 2131362121
            val chipGroup = ViewLookup.findChild(2131362121, view) as ChipGroup?
            if (chipGroup != null) {
                missingId = 2131363039
                if (ViewLookup.findChild(2131363039, view) as TextView? != null) {
                    val root = view as NestedScrollView
                    binding = FiltersBottomSheetBinding(root, clearButton, chipGroup, 1)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the old view tree after its view is
        // gone, and binding?.run then skips its work while there is no view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the sheet was created without arguments. The "filters" entry
        // must be an Array<IdName>.
        val filters = requireArguments().getSerializable("filters") as Array<IdName>
        val inflater = LayoutInflater.from(requireContext())

        binding?.run {
            // add custom views
            chipGroup.run {
                filters.forEach { filter ->

                    val chip = ((inflater.inflate(R.layout.app_ui_edu_filter_chip, this, false)
                        ?: throw NullPointerException("rootView")) as Chip).apply {
                        // Generated ids keep the chips distinct. Because chips are added in array
                        // order, a chip's position, not its id, ties it back to its filter.
                        id = View.generateViewId()
                        text = filter.name
                        isCheckable = true
                        isClickable = true
                    }

                    addView(chip)
                }

                // filters chip group
                setOnCheckedStateChangeListener(ChipCheckedListener(0, this@FiltersBottomSheetDialog, filters))

                // set checked item
                val id = requireArguments().getLong("selected_filter_id")
                if (IdUtils.isValidId(id)) {
                    // If no filter has the id, indexOfFirst gives -1, getChildAt(-1) returns null,
                    // and no chip is checked.
                    val index = filters.indexOfFirst {
                        it.id == id
                    }

                    (getChildAt(index))?.id?.let { checkedId ->
                        check(checkedId)
                    }
                }

            }

            D1_2.f1(viewModel.uiState, viewLifecycleOwner, { value -> ClearButtonVisibilityLambda(value, this) }, 6)

            val listener = FilterClickListener(this@FiltersBottomSheetDialog, 0)
            clearButton.setOnClickListener(listener)

            D1_2.f1(viewModel.events, viewLifecycleOwner, FilterActionLambda(this, null), 6)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The listener is set before the dialog is shown, and it receives the dialog cast to
            // BottomSheetDialog together with this fragment.
            setOnShowListener(BottomSheetShowListener(this as BottomSheetDialog, this@FiltersBottomSheetDialog, 0))
        }
    }
}
