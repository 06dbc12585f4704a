/*
 * One school row of the school filter (CheckedChangeListener kind 1): the filter's view model,
 * whose holder shares the schools currently picked (selectedIds), and the row's favourite box.
 */
package filters

import com.google.android.material.checkbox.MaterialCheckBox
import flows.SharedState
import school.model.School

class SchoolFilterState(
    @JvmField val viewModel: Owner,
    @JvmField val bindingHolder: Row,
) {
    /** The filter's view model: only its holder of picked schools is read here. */
    class Owner(@JvmField val filterHolder: Holder)

    /** The schools picked in the filter, shared with the screen that applies it. */
    class Holder(@JvmField val selectedIds: SharedState<List<School>>)

    /** The row's views: the favourite box reset when a school is unpicked. */
    class Row(@JvmField val checkBox: MaterialCheckBox)
}
