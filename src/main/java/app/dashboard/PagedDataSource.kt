/*
 * Adapts four different backend calls to one Paging 3 source typed Any to Any, choosing the branch
 * by an integer kind that each constructor fixes to 0 through 3 alongside a dependency and an
 * argument. load dispatches on kind, calls the matching use case or loader with the page key and
 * load size, and turns a failed result into LoadResult.Error with a bare Exception. A successful
 * result is mapped into UI items with previous and next keys. getRefreshKey treats keys as Int for
 * kinds 0, 1 and 3 and as String tokens for kind 2, and keys are cast rather than checked, so the
 * two methods must agree on key types per kind.
 */
package app.dashboard

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import apiresult.ApiResult

import apiresultext.isFailure
import apiresultext.isSuccess

import app.chat2.ContactsListLoader

import app.misc.AppHelper

import classesresult.LoadFailure

import classesui.MembersAddedFormatterItem

import com.google.android.gms.internal.measurement.D1_2

import commonext.orZero

import dateformat.DateFormatProvider

import app.remote.ApiCallHandler

import app.locale3.LocaleManager

import notesdomain.FetchStudentNotesUseCase

import notifications.Notifications

import notificationdomain.GetNotificationsUseCase

import notificationui.ClassDate

import numberext.isZero

import pbis.PbisIncentiveList
import pbis.PbisNote

import pbis.models.AuthorUI
import pbis.models.PbisIncentiveUI
import pbis.models.PbisNoteUI

import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale

// kind selects which of the four paged sources this instance loads
class PagedDataSource : PagingSource<Any, Any> {

    /**
     * Holds the use case or helper the constructor received; load casts it back to the type
     * implied by kind, so kind and dependency must stay paired.
     */
    private val dependency: Any
    /**
     * Second constructor value: the locale manager for kind 0, the student id for kind 1, the
     * class id for kind 2 and the contacts loader for kind 3.
     */
    private val argument: Any?
    private val kind: Int

    /**
     * Kind 0 loads notifications and keeps the locale manager for formatting their dates.
     */
    constructor(
        getNotificationsUseCase: GetNotificationsUseCase, getCurrentLocaleUseCase: LocaleManager,
    ) {
        this.dependency = getNotificationsUseCase
        this.argument = getCurrentLocaleUseCase
        this.kind = 0
    }

    constructor(getStudentIncentivesUseCase: ApiCallHandler, studentId: String?) {
        this.dependency = getStudentIncentivesUseCase
        this.argument = studentId
        this.kind = 1
    }

    constructor(fetchStudentNotesUseCase: FetchStudentNotesUseCase, classId: String) {
        this.dependency = fetchStudentNotesUseCase
        this.argument = classId
        this.kind = 2
    }

    /**
     * Kind 3 loads the classes list; load reads the loader from argument, not from dependency.
     */
    constructor(mapper: AppHelper, getClassesListUseCase: ContactsListLoader) : super() {
        this.dependency = mapper
        this.argument = getClassesListUseCase
        this.kind = 3
    }

    /**
     * Finds the page nearest the anchor position and derives from it the key to reload on refresh.
     */
    override fun getRefreshKey(state: PagingState<Any, Any>): Any? {
        when (this.kind) {
            0 -> {
                // With integer keys, a page whose prevKey is 2 is page 3, so refresh restarts
                // there; the first page has no prevKey, so nextKey 2 minus 1 gives 1. A null
                // anchor gives null, letting Paging use its initial key.
                val anchorPage = state.anchorPosition?.let { state.closestPageToPosition(it) }
                val prevKey = anchorPage?.prevKey as Int?
                if (prevKey != null) {
                    return prevKey + 1
                } else {
                    val nextKey = anchorPage?.nextKey as Int?
                    return nextKey?.minus(1)
                }
            }
            1 -> {
                val anchorPage = state.anchorPosition?.let { state.closestPageToPosition(it) }
                val prevKey = anchorPage?.prevKey as Int?
                if (prevKey != null) {
                    return prevKey + 1
                } else {
                    val closestPage = state.anchorPosition?.let { state.closestPageToPosition(it) }
                    val nextKey = closestPage?.nextKey as Int?
                    return nextKey?.minus(1)
                }
            }
            2 -> {
                val anchorPage = state.anchorPosition?.let { state.closestPageToPosition(it) }
                // Tokens cannot be incremented, so refresh reloads from the anchor page's previous
                // token; null falls back to the first page.
                return anchorPage?.prevKey as String?
            }

            else -> {
                val anchorPage = state.anchorPosition?.let { state.closestPageToPosition(it) }
                val prevKey = anchorPage?.prevKey as Int?
                if (prevKey != null) {
                    return prevKey + 1
                } else {
                    val nextKey = anchorPage?.nextKey as Int?
                    return nextKey?.minus(1)
                }
            }
        }
    }

    override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> {
        when (this.kind) {

            0 -> {
                // A null key means the initial load, which starts at page 1.
                val page = params.key as Int? ?: 1

                val result = (this.dependency as GetNotificationsUseCase).invoke(
                    pageNumber = page,
                    params.loadSize
                )
                // Any non-success result ends this load with an Error that carries no message.
                if (!result.isSuccess) return LoadResult.Error(Exception())
                val response = (result as ApiResult.Success).result as Notifications
                val localeCode = (this.argument as LocaleManager).getCurrentLocale().code
                // itemsBefore counts the items of earlier pages: page 3 with loadSize 20 gives 2 *
                // 20 = 40, and page 1 gives 0 through orZero. nextKey is null once page reaches
                // totalPages.
                return LoadResult.Page(
                    data = (response.notifications).map {
                        // Normalises the month casing, e.g. "MARCH" becomes "March", before
                        // parsing with an English "MMM d" pattern.
                        val lowerString = it.month.lowercase(Locale.ROOT)
                        val month = lowerString.replaceFirstChar { first ->
                            first.uppercase(Locale.US)
                        }
                        val date = "$month ${it.day}"
                        // Fallback text kept when parsing or formatting throws.
                        var st = "${it.month} ${it.day}"

                        try {
                            val dateObj =
                                DateTimeFormatter.ofPattern("MMM d", Locale.forLanguageTag("en"))
                                    .parse(date)
                            val locale = Locale.forLanguageTag(
                                localeCode
                            )
                            // Reformats in the app's current locale; DecimalStyle makes the day
                            // digits follow that locale's zero digit.
                            val formatter = DateTimeFormatter.ofPattern("MMM d", locale)
                                .withDecimalStyle(
                                    DecimalStyle.of(locale)
                                )
                            st = formatter.format(dateObj)

                        } catch (e: Exception) {
                            // Keeps the unformatted date
                        }
                        ClassDate(it.message, st)
                    },
                    prevKey = if (page <= 1) null else page.minus(1),
                    nextKey = if (page >= response.totalPages) null else page + 1,
                    itemsBefore = (if (page <= 1) null else page - 1).orZero() * params.loadSize
                )
            }

            1 -> {
                // The key goes to the call as is, null on the first load, together with the
                // student id.
                val key = params.key as Int?
                val loadSize = params.loadSize
                val result = (this.dependency as ApiCallHandler).submitFormAnswers(
                    key,
                    loadSize,
                    argument as String?
                )
                if (result.isFailure) return LoadResult.Error(Exception())
                // Keys for this page come from the response's previous and next page tokens.
                return toIncentivesPage(
                    (result as ApiResult.Success).result,
                )
            }

            2 -> {
                // An empty token asks for the first page of notes.
                val token = (params.key as String?) ?: ""
                val classId = argument as String
                val pageSize = params.loadSize
                val result = (this.dependency as FetchStudentNotesUseCase).invoke(
                    classId,
                    pageToken = token,
                    maxResults = Integer.valueOf(pageSize)
                )
                if (result.isFailure) {
                    return LoadResult.Error(Exception())
                }
                val pbisNotesList = (result as ApiResult.Success).result
                // Empty tokens in the response become null, which tells Paging there is no page in
                // that direction.
                return LoadResult.Page(
                    data = pbisNotesList.notes.map { mapPageItems1(it, pbisNotesList.notes) },
                    prevKey = pbisNotesList.previousPageToken.ifEmpty { null },
                    nextKey = pbisNotesList.nextPageToken.ifEmpty { null }
                )
            }

            else -> {
                val page = params.key as Int? ?: 1
                val pageSize = params.loadSize
                val classesResult = (this.argument as ContactsListLoader).load(
                    page,
                    pageSize
                )
                // Failure is recognised here by the LoadFailure type rather than isFailure; any
                // other result is cast to Success.
                if (classesResult is LoadFailure) return LoadResult.Error(java.lang.Exception())
                val classList = (classesResult as ApiResult.Success).result
                // Page 1 has no previous key, and nextKey stops once page reaches totalPages.
                return LoadResult.Page(
                    classList.list.map { MembersAddedFormatterItem(it.studentsCount, it.id, it.name) },
                    if (page == 1) null else page - 1,
                    if (page >= classList.totalPages) null else page + 1
                )
            }
        }
    }

    /**
     * Sorts incentives by createdAt ascending before mapping each one to a PbisIncentiveUI whose
     * date text comes from D1_2.I0 with the given pattern.
     */
    private fun toIncentivesPage(pbisIncentiveList: PbisIncentiveList): LoadResult<Any, Any> {
        return LoadResult.Page(
            prevKey = pbisIncentiveList.previousPageToken,
            nextKey = pbisIncentiveList.nextPageToken,
            data = pbisIncentiveList.incentives.sortedBy { it.createdAt }.map {
                DateFormatProvider.getInstance()
                val date = D1_2.I0(
                    it.createdAt,
                    "MMM dd, yyyy 'at' hh:mm aa (z)"
                )
                PbisIncentiveUI(
                    it.id,
                    it.title,
                    it.className,
                    it.value,
                    it.type,
                    it.icon,
                    date
                )
            })
    }

    private fun mapPageItems1(it: PbisNote, notes: List<PbisNote>): PbisNoteUI {
        val id = it.id
        // When lastName is empty the second part is a single space, so the display name ends in
        // spaces instead of an initial.
        val author = it.author
        val date = D1_2.I0(
            it.createdAt,
            DateFormatProvider.getInstance().getDateTimePattern()
        )

        // Lowercases the last two characters of the date string and then uppercases its first
        // character, e.g. "mar 05, 3:15 PM" becomes "Mar 05, 3:15 pm".
        val index = date.length - 2
        val substring = date.substring(date.length - 2).lowercase(Locale.ROOT)
        var amPm = date.replaceRange(index, date.length, substring).toString()
        if (amPm.isNotEmpty()) {
            amPm = amPm[0].toString().uppercase(Locale.ROOT) + amPm.substring(1)
        }
        // isExpanded is true only for the note at index 0 of this page. indexOf uses equals, so
        // a note equal to the first one also gets true. The display name is the first name plus
        // the last-name initial, e.g. "Ann B.".
        return PbisNoteUI(
            id = id,
            classId = it.classId,
            author = AuthorUI(userId = author.userId),
            body = it.note,
            date = amPm,
            isExpanded = notes.indexOf(it).isZero(),
            isTranslated = it.isTranslated,
            className = it.className,
            teacherName = listOf(
                author.firstName,
                if (author.lastName.isEmpty()) " " else "${author.lastName.first()}."
            ).joinToString(" ")
        )
    }
}
