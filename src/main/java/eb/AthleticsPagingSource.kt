/*
 * The athletics screen's pages of games come from the first commit's source
 * (app.paging2.ListPagingSource): each load asks the athletics use case for one page of the current
 * section's games of the picked filters (their ids, comma-separated) and the selected date (none:
 * every date), with each game's date ("MMM d") and time ("h:mm a") written for the current locale.
 */
package eb

import androidx.paging.PagingSource
import app.athletics.AthleticsScoreSchedule
import app.athletics.usecase.GetAthleticsListUseCase
import app.locale3.LocaleManager
import app.misc.AppHelper
import app.paging2.ListPagingSource
import app.remote.SelectionHolder

/** A game of the athletics list, as the view model's events name it. */
typealias AthleticsEvent = AthleticsScoreSchedule

/** A new paging source for the factory's current filters and date; it becomes the one the view model invalidates. */
fun SelectionHolder.create(): PagingSource<Int, Any> =
    ListPagingSource(useCase as GetAthleticsListUseCase, locale as LocaleManager, helper as AppHelper, filterIds.joinToString(","), selectedDate)
        .also { pagingSource = it }

/** The current paging source, invalidated when the picked filters change. */
val SelectionHolder.source: PagingSource<*, *>? get() = pagingSource

/** The picked filter ids the next paging source loads with, as numbers (the factory keeps them as text). */
val SelectionHolder.selectedIdList: MutableList<Long> get() = FilterIdList(filterIds)

/** [ids] seen as numbers: writes go through to the text list. */
class FilterIdList(private val ids: MutableList<String>) : AbstractMutableList<Long>() {
    override val size: Int get() = ids.size
    override fun get(index: Int): Long = ids[index].toLong()
    override fun set(index: Int, element: Long): Long = ids.set(index, element.toString()).toLong()
    override fun add(index: Int, element: Long) = ids.add(index, element.toString())
    override fun removeAt(index: Int): Long = ids.removeAt(index).toLong()
}
