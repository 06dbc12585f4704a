/*
 * Event carrying a picked section, which SchoolHomeViewModel passes to setHomeSection.
 */
package app.background.session

import school.model.Section

data class ClickSection(
    val section: Section,
) : SchoolHomeEvent
