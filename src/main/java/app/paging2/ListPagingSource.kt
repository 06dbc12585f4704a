/*
 * Serves paged lists of events, staff members or athletics schedules from one PagingSource, picked
 * by the integer tag that each public constructor passes to the private one. load sends each
 * request to one loader for that tag. The loader casts the untyped stored dependencies back to
 * concrete types and calls a use case with a 1-based page number and the load size. It maps the
 * domain result to UI items and returns a Page whose neighbour keys stop at the reported
 * totalPages. A result that does not pass the loader's success check becomes a LoadResult.Error
 * carrying an empty Exception.
 */
package app.paging2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.athletics.AthleticsList
import app.athletics.usecase.GetAthleticsListUseCase
import app.chat.organization.isFailure
import app.chat.organization.isSuccess
import app.chat.util2.ChatUtils
import app.chat4.ChatCoordinator
import app.chat4.IdentityStore
import app.events.EventsList
import app.events.ui.EventItem
import app.events.usecase.GetEventsUseCase
import app.intents.ClassInfoMapper
import app.locale3.LocaleManager
import app.misc.AppHelper
import app.misc.AthleticsScheduleUI
import app.misc.ScoreLineUI
import app.staff.StaffDirectory
import app.support2.PlatformStubs
import com.branelor.media.staff.ui.model.StaffMemberUI
import result.Success

/**
 * The loaders read dependencies by slot (primaryUseCase, secondaryUseCase, localeUseCase), so each
 * constructor must place its arguments in the slots whose casts the matching loader performs.
 */
class ListPagingSource private constructor(
    // 0 = events, 1 = staff members, 2 = athletics scores
    private val sourceType: Int,
    private val primaryUseCase: Any,
    private val secondaryUseCase: Any,
    private val localeUseCase: Any,
    private val filterQuery: String?,
    private val cursorKey: Any?
) : PagingSource<Int, Any>() {

    /**
     * Events slots: primaryUseCase holds the events use case and localeUseCase holds the
     * LocaleManager; the mapper sits in secondaryUseCase and loadEvents does not read it.
     */
    constructor(
        getEventsUseCase: GetEventsUseCase,
        mapper: ClassInfoMapper,
        getCurrentLocaleUseCase: LocaleManager,
        filterQuery: String?,
        cursorKey: Long?
    ) : this(0, getEventsUseCase, mapper, getCurrentLocaleUseCase, filterQuery, cursorKey)

    /**
     * Staff takes cursorKey before filterQuery, unlike the other two. The IdentityStore lands in
     * localeUseCase and the ChatCoordinator in secondaryUseCase, which is where loadStaff casts
     * them from.
     */
    constructor(
        staffUIDataMapper: PlatformStubs,
        searchStaffMembersUseCase: ChatCoordinator,
        getStaffMembersUseCase: IdentityStore,
        cursorKey: Long?,
        filterQuery: String?
    ) : this(1, staffUIDataMapper, searchStaffMembersUseCase, getStaffMembersUseCase, filterQuery, cursorKey)

    /**
     * filterIds is stored as filterQuery and is non-null here, so the !! in loadAthletics cannot
     * throw through this constructor; the cursor is a String rather than a Long.
     */
    constructor(
        getAthleticsListUseCase: GetAthleticsListUseCase,
        getCurrentLocaleUseCase: LocaleManager,
        mapper: AppHelper,
        filterIds: String,
        cursorKey: String?
    ) : this(2, getAthleticsListUseCase, mapper, getCurrentLocaleUseCase, filterIds, cursorKey)

    /**
     * Staff lists always refresh from the first page because a null key makes the loader fall back
     * to page 1. The other types reload around the anchor; for example, an anchor page with
     * prevKey 2 gives a refresh key of 3.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return when (sourceType) {
            1 -> null
            else -> {
                val anchorPosition = state.anchorPosition ?: return null
                val anchorPage = state.closestPageToPosition(anchorPosition)
                // Steps forward from the anchor page's prevKey, else back from its nextKey, and gives null
                // when the anchor has no page.
                anchorPage?.prevKey?.plus(1)
                    ?: anchorPage?.nextKey?.minus(1)
            }
        }
    }

    /**
     * Any tag other than 0 or 1 is treated as athletics.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return when (sourceType) {
            0 -> loadEvents(params)
            1 -> loadStaff(params)
            else -> loadAthletics(params)
        }
    }

    private suspend fun loadStaff(params: LoadParams<Int>): LoadResult<Int, Any> {
        // Page defaults to 1 when params gives none; params.loadSize is the load size.
        val page = params.key ?: 1
        val loadSize = params.loadSize

        // The search use case takes no page number
        val staffDirectoryResult = if (filterQuery.isNullOrEmpty()) {
            (localeUseCase as IdentityStore).getStaffMembers(cursorKey as Long?, page, loadSize)
        } else {
            (secondaryUseCase as ChatCoordinator).searchStaffMembers(filterQuery, cursorKey as Long?, loadSize)
        }

        // Only an explicit failure returns an error here; every other result is then cast as a
        // Success.
        if (isFailure(staffDirectoryResult)) {
            return LoadResult.Error<Int, Any>(Exception())
        }

        val staffDirectory = (staffDirectoryResult as Success<*>).result as StaffDirectory

        val staffMembers = staffDirectory.directory.map { staffMember ->
            StaffMemberUI(
                staffMember.id,
                staffMember.avatar,
                staffMember.first,
                staffMember.last,
                staffMember.fullName,
                staffMember.email,
                staffMember.phoneNumber,
                staffMember.link,
                staffMember.title,
                staffMember.department,
                staffMember.filterColor
            )
        }

        // For page 1 with totalPages 3, prevKey is null and nextKey is 2; on page 3 nextKey is
        // null. If totalPages is 0, page 1 already has no next page.
        val prevKey = if (page <= 1) null else page - 1
        val nextKey = if (page >= staffDirectory.totalPages) null else page + 1

        // itemsBefore is prevKey times loadSize, so page 3 with a load size of 20 reports 40.
        // Int.MIN_VALUE is Paging's COUNT_UNDEFINED for itemsAfter.
        return LoadResult.Page(
            staffMembers,
            prevKey,
            nextKey,
            (prevKey ?: 0) * loadSize,
            Int.MIN_VALUE
        )
    }

    private suspend fun loadEvents(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        val loadSize = params.loadSize

        // The events use case takes the cursor, the optional filter, the page and the size
        // together, with no separate search path.
        val eventsResult = (primaryUseCase as GetEventsUseCase).execute(
            cursorKey as Long?,
            filterQuery,
            page,
            loadSize
        )

        if (!isSuccess(eventsResult)) {
            return LoadResult.Error<Int, Any>(Exception())
        }

        val eventsList = (eventsResult as Success<*>).result as EventsList
        // The locale is read once per page, and every date on the page is formatted with it.
        val localeCode = (localeUseCase as LocaleManager).getCurrentLocale().code
        val eventItems = eventsList.events.map { event ->
            val formattedStartDate = event.startDateTime?.let {
                // A missing start or end date turns into an empty string rather than null.
                ChatUtils.formatDateTime(it, "MMM d", localeCode)
            } ?: ""
            val formattedEndDate = event.endDateTime?.let {
                ChatUtils.formatDateTime(it, "MMM d", localeCode)
            } ?: ""
            // The separator is always present, so with both times missing the result is " - ".
            val time = "${
                event.startDateTime?.let { ChatUtils.formatDateTime(it, "h:mm a", localeCode) } ?: ""
            } - ${
                event.endDateTime?.let { ChatUtils.formatDateTime(it, "h:mm a", localeCode) } ?: ""
            }"

            // The raw start and end datetimes are passed along next to the formatted strings.
            EventItem(
                event.id,
                event.title,
                event.venue,
                event.description,
                event.allDay,
                event.latitude,
                event.longitude,
                formattedStartDate,
                formattedEndDate,
                time,
                event.startDateTime,
                event.endDateTime
            )
        }

        val prevKey = if (page <= 1) null else page - 1
        val nextKey = if (page >= eventsList.totalPages) null else page + 1

        return LoadResult.Page(
            eventItems,
            prevKey,
            nextKey,
            (prevKey ?: 0) * loadSize,
            Int.MIN_VALUE
        )
    }

    private suspend fun loadAthletics(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        val loadSize = params.loadSize

        // Same request shape as events, except the filter is required and the cursor is a String.
        val athleticsListResult = (primaryUseCase as GetAthleticsListUseCase).execute(
            filterQuery!!,
            cursorKey as String?,
            page,
            loadSize
        )

        if (!isSuccess(athleticsListResult)) {
            return LoadResult.Error<Int, Any>(Exception())
        }

        val athleticsList = (athleticsListResult as Success<*>).result as AthleticsList
        val localeCode = (localeUseCase as LocaleManager).getCurrentLocale().code
        val scoreSchedules = ArrayList<AthleticsScheduleUI>()
        
        for (schedule in athleticsList.scoresSchedules) {
            val date = schedule.dateTime?.let {
                ChatUtils.formatDateTime(it, "MMM d", localeCode)
            } ?: ""
            val time = schedule.dateTime?.let {
                ChatUtils.formatDateTime(it, "h:mm a", localeCode)
            } ?: ""

            // Each score line is copied field by field into its UI form, keeping the source order.
            val scoreLines = ArrayList<ScoreLineUI>().apply {
                for (line in schedule.scoreLines) {
                    add(ScoreLineUI(line.id, line.text, line.isPrimary))
                }
            }

            // Null schedule fields become 0L or an empty string, so the UI model receives no nulls
            // for these values.
            scoreSchedules.add(
                AthleticsScheduleUI(
                    schedule.id ?: 0L,
                    schedule.awayScore ?: "",
                    schedule.awayTeam ?: "",
                    schedule.homeScore ?: "",
                    schedule.homeTeam ?: "",
                    schedule.title ?: "",
                    schedule.address ?: "",
                    date,
                    time,
                    schedule.latitude ?: "",
                    schedule.longitude ?: "",
                    schedule.isVersus,
                    schedule.multiLine,
                    scoreLines,
                    schedule.dateTime
                )
            )
        }

        val prevKey = if (page <= 1) null else page - 1
        val nextKey = if (page >= athleticsList.totalPages) null else page + 1

        return LoadResult.Page(
            scoreSchedules,
            prevKey,
            nextKey,
            (prevKey ?: 0) * loadSize,
            Int.MIN_VALUE
        )
    }
}
