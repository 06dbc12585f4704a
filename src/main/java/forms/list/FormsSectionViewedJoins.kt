/*
 * What the forms list's section-viewed tracker calls: the current school (its id, as SetCurrentSchoolUseCase stored it)
 * read once from the use case, and the analytics client's event call under the name it uses.
 */
package forms.list

import app.analytics3.AnalyticsCallback
import app.analytics3.AnalyticsClient
import kotlinx.coroutines.flow.first
import currentschool.GetCurrentSchoolUseCase

/** The current school as the tracker reads it: its id, 0 while none is chosen. */
class CurrentSchoolId(val id: Long)

/** Reads the current school once. */
internal suspend operator fun GetCurrentSchoolUseCase.invoke(): CurrentSchoolId =
    CurrentSchoolId(observeCurrentSchoolId().first() ?: 0L)

/** Sends one named event with its properties to [destination]. */
internal fun AnalyticsClient.trackEvent(name: String, properties: Map<String, Any?>, destination: AnalyticsCallback) =
    logEvent(name, properties, destination)
