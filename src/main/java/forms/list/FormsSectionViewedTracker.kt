package forms.list

import kotlinx.coroutines.CoroutineScope
import tracking.AnalyticsDestination

/** Logs that the forms section was viewed for the current school, from the media section. */
internal fun trackFormsSectionViewed(
    viewModel: FormsV2ListViewModel
): suspend CoroutineScope.() -> Unit = {
    val analytics = viewModel.analytics
    val organizationId = viewModel.getCurrentSchoolUseCase().id
    val params = buildMap<String, Any> {
        put("organization_id", organizationId)
        // The content source is fixed, so every event from this list reports media.
        put("content_source", "media")
    }
    analytics.client.trackEvent("forms_section_viewed", params, AnalyticsDestination.DEFAULT)
}
