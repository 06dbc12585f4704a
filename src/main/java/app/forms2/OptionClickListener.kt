package app.forms2

import app.events.AnalyticsEvent

/**
 * Sent when the forms list is opened with a non-empty section; the view model tracks it as the
 * forms section being viewed.
 */
object OptionClickListener : FormEvent, AnalyticsEvent {
    override val name: String
        get() = "forms_section_viewed"

    override val properties: Map<String, Any?>
        get() = emptyMap()
}
