package app.sectiondata

/**
 * One expandable section of a section list: its title, a summary shown two lines at most while
 * collapsed, and details shown only while expanded. expanded belongs to the item, not to the row
 * that shows it.
 */
data class SectionItem(val id: String, val title: String, val summary: String, val details: String) {
    var expanded: Boolean = false
}
