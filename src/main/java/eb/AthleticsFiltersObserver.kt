/*
 * Observes either a Section or a list of chosen Filters, depending on the constructor used, and
 * pushes the result into the toolbar, the filter button and the fragment's view model. A section
 * updates the toolbar title every time, but publishes its filters to the view model only when it
 * is an athletics section. A filter list replaces the selection holder's ids and refreshes its
 * source. It then turns the button text into a count badge styled by two spans.
 */
package eb

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import androidx.core.view.isVisible
import app.binding.ScreenBinding
import com.branelor.media.athletics.R
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import school.model.Filter
import school.model.FilterType
import school.model.Section

class AthleticsFiltersObserver private constructor(
    private val mode: Int,
    private val binding: ScreenBinding,
    private val fragment: AthleticsFragment
) : Function1<Any, Unit> {

    // The argument order selects what is observed: the section state, or the chosen filters.
    constructor(binding: ScreenBinding, fragment: AthleticsFragment): this(0, binding, fragment)

    constructor(fragment: AthleticsFragment, binding: ScreenBinding): this(1, binding, fragment)

    override fun invoke(value: Any) {
        if (mode == 0) {
            value as Section
            // Only athletics sections change the button's visibility and the view model's filters;
            // other types leave both as they were.
            if (value.type == FilterType.ATHLETICS) {
                (binding.fabOpenFilters as ExtendedFloatingActionButton).isVisible =
                    value.filters.isNotEmpty()
                fragment.viewModel.filters.value = value.filters
            }
            (binding.labelView as MaterialToolbar).title = value.name
        } else {
            value as List<Filter>
            val filterIdList = value.map { it.filterId }
            fragment.viewModel.run {
                selectionHolder.selectedIdList.clear()
                selectionHolder.selectedIdList.addAll(filterIdList)
                // Invalidated only after the clear and addAll, so whatever it rebuilds sees the
                // complete new id list; a null source is skipped.
                selectionHolder.source?.invalidate()
                selectedFilterIds = filterIdList
            }

            // An empty selection puts back the plain filter label.
            if (value.isEmpty()) {
                (binding.fabOpenFilters as ExtendedFloatingActionButton).text = fragment.getString(R.string.filter_caps)
            } else {
                // The text is two spaces, the count, three spaces, then the label. With 3 filters
                // the first five characters are two spaces, the digit and two spaces, so the spans
                // end at 5; a two-digit count such as 12 shifts that end to 6.
                val text = SpannableString(
                    "  ${value.size}   ${fragment.getString(R.string.modified)}"
                )
                text.setSpan(
                    RelativeSizeSpan(0.85f),
                    0,
                    if (value.size < 10) 5 else 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The colors are only set when the fragment still has a context.
                val themedSpan = ThemedSpan().apply {
                    fragment.context?.let {
                        textColor = D1_2.X0(it, com.google.android.material.R.attr.colorSurface)
                        backgroundColor = D1_2.X0(it, com.google.android.material.R.attr.colorOnSecondary)
                    }
                }
                text.setSpan(
                    themedSpan,
                    0,
                    if (value.size < 10) 5 else 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                (binding.fabOpenFilters as ExtendedFloatingActionButton).text = text
            }
        }
    }
}
