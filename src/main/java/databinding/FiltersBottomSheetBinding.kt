/*
 * View binding of the filters sheet layout (R.layout.filters_bottom_sheet): the root NestedScrollView, the clear
 * button (2131362006) and the chip group (2131362121). The title (2131363039) is only checked for presence by
 * FiltersBottomSheetDialog.onCreateView and is not kept here.
 */
package databinding

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup

/**
 * The layout number is 1 for the filters sheet, the only layout built through this class.
 */
class FiltersBottomSheetBinding(
    @JvmField val rootView: NestedScrollView,
    @JvmField val clearButton: MaterialButton,
    @JvmField val chipGroup: ChipGroup,
    @JvmField val layout: Int,
) : ViewBinding {

    /** The clear button, under the name ClearButtonVisibilityLambda reads. */
    @JvmField val bClear: MaterialButton = clearButton

    override fun getRoot(): View = rootView
}
