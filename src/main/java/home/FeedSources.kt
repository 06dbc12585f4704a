/*
 * What the feed's view model (home.FeedViewModel) listens to, under the names it uses: whether
 * any badge is unread, the class badges of Rooms, the account's subscriptions and signed-in user
 * (which decide the feed's tabs), the current school (for its logo), and the events it turns them
 * into.
 */
package home

import app.auth.GetAuthUserUseCase
import app.badges.BadgeSubscriptionHandler
import app.model.ClassInfo
import app.subscriptions.FetchSubscriptionsUseCase
import badge.Badge
import app.intents.FetchStudentNotesUseCase
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import model.SubscriptionsSummary
import result.Success
import school.model.School

/** Whether any badge is unread, as a feed event. */
data class MultipleChoiceViewHolder(val hasBadges: Boolean)

/** The user picked [tab] of the feed. */
data class OptionClickListener(val tab: SignatureViewHolder)

/** The feed's tabs: the school's content and, for a Rooms user, the classes. */
enum class FeedTab : SignatureViewHolder { SCHOOL, ROOMS }

/** True while the total badge count is above zero. */
val BadgeSubscriptionHandler.badges: Flow<Boolean>
    get() = totalBadgesState.map { (it?.count ?: 0) > 0 }

/** The badges of the user's classes. */
val BadgeSubscriptionHandler.roomsBadges: Flow<List<Badge>>
    get() = badgesState

/** The subscriptions once loaded; a failed load gives null, so the feed keeps the user's part. */
fun FetchSubscriptionsUseCase.observeSubscriptions(): Flow<SubscriptionsSummary?> =
    flow { emit((invoke() as? Success<*>)?.data as SubscriptionsSummary?) }

/** The signed-in user; null while signed out. */
fun GetAuthUserUseCase.observeUser(): Flow<ClassInfo?> = userFlow()

/** The current school, each time it changes. */
fun FetchStudentNotesUseCase.observe(): Flow<School> = observeCurrentSchool()

/** The school's logo as the feed shows it. */
val School.logo: String get() = logoUrl

/**
 * School content gives the SCHOOL tab; Rooms, for a signed-in user, the ROOMS tab. Unknown
 * subscriptions give no tabs.
 */
fun SetSections.toTabs(): ImmutableList<SignatureViewHolder> = buildList {
    if (subscriptions?.media?.enabled == true) add(FeedTab.SCHOOL)
    if (subscriptions?.rooms?.enabled == true && user != null) add(FeedTab.ROOMS)
}.toImmutableList()
