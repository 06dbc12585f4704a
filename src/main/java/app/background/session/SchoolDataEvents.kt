// The older form of the More view model's start data (SuspendActionLambda kind 0, the combine SchoolHomeViewModel now
// writes as DataUpdate): the user's class info, the locale's code and the subscriptions, then, for a client with
// Rooms but no school content, a second event. Gaps written from that caller; SchoolHomeViewModel subscribes to
// neither.
package app.background.session

import classes.ClassInfo
import model.SubscriptionsSummary

data class GetCurrentLocaleUseCase(
    val classInfo: ClassInfo?,
    val localeCode: String,
    val subscriptions: SubscriptionsSummary?,
) : SchoolHomeEvent

object DateTimeViewHolder : SchoolHomeEvent
