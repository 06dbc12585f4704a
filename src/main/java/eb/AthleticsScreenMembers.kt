/*
 * Names the athletics screen's listeners use: the section filter's id, the sheet's entry for a
 * filter, going back from the screen, the views of the screen's binding by their role, and a live
 * value collected as the events collector takes it.
 */
package eb

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.navigation.NavController
import app.binding.ScreenBinding
import app.model.NamedKey
import app.support.AppBridge
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import school.model.Filter

/** A filter is picked by its id. */
val Filter.filterId: Long get() = id

/** The filter sheet's entry for a filter: its name, keyed by the filter's id. */
fun AppBridge.createNamedEntry(name: String, nameHash: Long): NamedKey = AppBridge.createNamedEntry(name, nameHash)

/** The toolbar's back arrow: leaves the screen. */
fun NavController.f(): Boolean = navigateUp()

/** The filter button under the list (the layout's extended floating action button). */
val ScreenBinding.fabOpenFilters get() = textView

/** The screen's toolbar, titled with the section's name. */
val ScreenBinding.labelView get() = fifthView

/** The calendar over the list. */
val ScreenBinding.tertiaryView get() = thirdView

/**
 * The listed games, as the events collector takes them: whether any has a place on the map, which
 * shows the map provider's attribution.
 */
suspend fun LiveData<List<AthleticsEvent>>.collect(collector: FlowCollector<Any?>) =
    asFlow().map { games -> games.any { !it.latitude.isNullOrEmpty() && !it.longitude.isNullOrEmpty() } }.collect(collector)

/** The badge's text colour (the count on the filter button). */
var ThemedSpan.textColor: Int
    get() = stringColor
    set(value) { stringColor = value }

/** The badge's circle colour. */
var ThemedSpan.backgroundColor: Int
    get() = fillColor
    set(value) { fillColor = value }
