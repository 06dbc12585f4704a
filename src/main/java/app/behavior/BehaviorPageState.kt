/*
 * State of the behavior page: the offered sections, the chosen section and the chosen class
 * filter.
 */
package app.behavior

data class BehaviorPageState(
    val availableSections: List<Section>,
    val selectedSection: Section,
    val selectedFilter: ClassFilter
)
