/*
 * Reacts either to a highlight flag or to entries picked in the filter dialog, chosen by mode. For
 * the flag, it redraws the toolbar's filter highlight, swaps the first menu icon and shows or
 * hides the calendar. Each of these steps is skipped when the binding or the view is absent. For
 * picked entries, it keeps the known filters whose filterId matches an entry's hash and publishes
 * them as selectedFilters.
 */
package eb

import android.view.View
import androidx.core.view.isVisible
import app.model.NamedKey
import com.branelor.calendar.ui.CalendarView
import com.branelor.media.athletics.R
import com.google.android.material.appbar.MaterialToolbar

class FiltersChangeListener(
    private val fragment: AthleticsFragment,
    private val mode: Int
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        // Mode 0 reacts to the highlight state, any other mode to the filters picked in the dialog.
        if (mode == 0) {
            // Only the pair's first element is read.
            val isSelected = (value as Pair<*, *>).first as Boolean
            fragment.binding?.let { binding ->
                (binding.labelView as MaterialToolbar?)?.let { secondaryToolbar ->
                    secondaryToolbar.getChildAt(0)?.findViewById<View>(R.id.filter_highlight)
                        ?.setBackgroundResource(R.drawable.circle_shape)
                }
            }
            // This runs after the background is set, so the alpha applies to the circle drawable:
            // 255 (fully opaque) when selected, 25 otherwise.
            fragment.binding?.let { binding ->
                (binding.labelView as MaterialToolbar?)?.let { secondaryToolbar ->
                    secondaryToolbar.getChildAt(0)?.findViewById<View>(R.id.filter_highlight)?.background?.alpha =
                        if (isSelected) 255 else 25
                }
            }
            fragment.binding?.let { binding ->
                (binding.labelView as MaterialToolbar?)?.let { secondaryToolbar ->
                    secondaryToolbar.menu?.getItem(0)?.setIcon(
                        if (isSelected) {
                            R.drawable.ic_search_filled_24
                        } else {
                            R.drawable.ic_search_24
                        }
                    )
                }
            }
            fragment.binding?.let { binding ->
                (binding.tertiaryView as CalendarView?)?.let { calendarView ->
                    calendarView.isVisible = isSelected
                }
            }
        } else {
            value as List<NamedKey>
            fragment.viewModel.run {
                // The result keeps the order of the filters list, and picked entries with no
                // matching filter are dropped. A null filter list publishes an empty list.
                val sFilters = filters.value?.filter { filter ->
                    value.any { it.hash == filter.filterId }
                }.orEmpty()
                selectedFilters.value = sFilters
            }
        }


    }

}
