/*
 * Event carrying the newly current school section, which supplies the section name.
 */
package app.media.pages

import school.model.Section

internal data class CurrentSectionChanged(val section: Section) : MediaPagesEvent
