/*
 * A bottom sheet that lists items to pick, one or several, and hands back the confirmed
 * selection. The arguments give the title, the items, the items selected at the start and the
 * selection mode. Confirming publishes the selection through the view model's submittedItems;
 * the sheet then passes it to onItemsSelected and to its parent as a fragment result, and closes.
 */
package com.branelor.selectionbottomdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.model.NamedKey
import app.ui.bindings.BlurComposeBinding
import app.selection2.ClearButtonVisibilityCollector
import app.selection2.CollectConfirmRequests
import app.selection2.SelectionAdapter
import app.selection2.SelectionClickListener
import app.selection2.SelectionViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

class SelectionBottomSheetDialog : BottomSheetDialogFragment() {

    val dialogViewModel: SelectionViewModel by viewModels()

    val adapter: SelectionAdapter by lazy { SelectionAdapter(dialogViewModel) }

    lateinit var binding: SelectionSheetBinding

    /** Receives the confirmed selection before the sheet closes. */
    var onItemsSelected: (List<NamedKey>) -> Unit = {}

    /** Gets the first confirmed item, when any is selected. */
    var selectionListener: ((NamedKey) -> Unit)? = null

    /** Gets the whole confirmed selection. */
    var filtersChangeListener: ((List<NamedKey>) -> Unit)? = null

    /** Called instead of selectionListener when the selection is confirmed empty. */
    var noFilterListener: (() -> Unit)? = null

    /** Gets the starting selection and the confirmed one. */
    var responseMapper: ((List<NamedKey>, List<NamedKey>) -> Any)? = null

    /** The done bar added under the list when the sheet is shown; its content view is the button. */
    lateinit var doneBinding: BlurComposeBinding

    // The listeners as the done bar's handler calls them: an unset one does nothing.
    val onSingleSelection: (NamedKey) -> Unit get() = selectionListener ?: {}
    val onMultiSelection: (List<NamedKey>) -> Unit get() = filtersChangeListener ?: {}
    val onClearSelection: (() -> Unit)? get() = noFilterListener
    val onSelectionChanged: (List<NamedKey>, List<NamedKey>) -> Any get() = responseMapper ?: { _, _ -> Unit }

    /** The items selected when the sheet was opened. */
    val initSelectedItems: List<NamedKey>
        get() = namedKeys(requireArguments().getSerializable(ARG_SELECTED_ITEMS))

    /**
     * The sheet's modes from its arguments. While saving is active the done button carries the
     * save label and, once pressed, the sheet stays open with the button disabled; searchable
     * shows the search field over the list.
     */
    class SelectionArgs(val keepOpenOnDone: Boolean, val useCustomDoneText: Boolean, val searchable: Boolean)

    fun selectionArgs(): SelectionArgs {
        val args = requireArguments()
        val saving = args.getBoolean(ARG_SAVING_ACTIVE)
        return SelectionArgs(saving, saving, args.getBoolean(ARG_SEARCH_ACTIVE))
    }

    val options: SelectionArgs get() = selectionArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.selection_bottom_sheet, container, false)
        binding = SelectionSheetBinding(view)
        return view
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        dialogViewModel.singleSelect = args.getBoolean(ARG_SINGLE_SELECTION)
        dialogViewModel.keepOneSelected = args.getBoolean(ARG_MIN_ONE_SELECTED)
        dialogViewModel.selectionRequired = args.getBoolean(ARG_SELECTION_REQUIRED)
        // The starting selection is copied once; after a configuration change the view model
        // keeps the working selection.
        if (savedInstanceState == null) {
            dialogViewModel.mutableSelectedItems.value = ArrayList(namedKeys(args.getSerializable(ARG_SELECTED_ITEMS)))
        }
        val items = namedKeys(args.getSerializable(ARG_ITEMS))

        binding.title.text = args.getString(ARG_TITLE).orEmpty()
        binding.rvList.adapter = adapter
        adapter.submitList(items.orEmpty())
        binding.rvList.visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvNoResults.visibility = if (items.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.clearAllBtn.setOnClickListener(SelectionClickListener(this, 0))
        binding.confirmBtn.setOnClickListener(SelectionClickListener(this, 1))

        val clearButtonVisibility = ClearButtonVisibilityCollector(this)
        viewLifecycleOwner.lifecycleScope.launch {
            dialogViewModel.selectedItems.collect { clearButtonVisibility(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch(block = CollectConfirmRequests(this))
        dialogViewModel.submittedItems.observe(viewLifecycleOwner) { selected ->
            onItemsSelected(selected)
            if (selected.isEmpty()) noFilterListener?.invoke() else selectionListener?.invoke(selected.first())
            filtersChangeListener?.invoke(selected)
            responseMapper?.invoke(namedKeys(requireArguments().getSerializable(ARG_SELECTED_ITEMS)), selected)
            setFragmentResult(REQUEST_KEY, bundleOf(RESULT_ITEMS to ArrayList(selected)))
            dismiss()
        }
    }

    /** The items of an argument, given as a list or as an array of NamedKey. */
    fun namedKeys(value: Any?): List<NamedKey> = when (value) {
        is Array<*> -> value.filterIsInstance<NamedKey>()
        is List<*> -> value.filterIsInstance<NamedKey>()
        else -> emptyList()
    }

    companion object {
        const val REQUEST_KEY = "selection_bottom_sheet"
        const val RESULT_ITEMS = "selected_items"
        const val ARG_TITLE = "title"
        const val ARG_ITEMS = "items"
        const val ARG_SELECTED_ITEMS = "selected_items"
        const val ARG_SINGLE_SELECTION = "single_selection"
        const val ARG_MIN_ONE_SELECTED = "min_one_selected"
        const val ARG_SELECTION_REQUIRED = "selection_required"
        const val ARG_SAVING_ACTIVE = "is_saving_active"
        const val ARG_SEARCH_ACTIVE = "is_search_active"
    }
}
