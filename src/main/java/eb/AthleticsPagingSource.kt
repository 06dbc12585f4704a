/*
 * The athletics screen's pages of games: each load asks the athletics use case for one page of
 * the current section's games of the picked filters (their ids, comma-separated) and the selected
 * date (none: every date). Page keys count from 1; a failed load shows as a load error.
 */
package eb

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.athletics.AthleticsScoreSchedule
import app.athletics.usecase.GetAthleticsListUseCase
import app.remote.SelectionHolder
import result.Success
import java.io.IOException

/** A game of the athletics list, as the view model's events name it. */
typealias AthleticsEvent = AthleticsScoreSchedule

class AthleticsPagingSource(
    private val useCase: GetAthleticsListUseCase,
    private val filterIds: List<String>,
    private val date: String?,
) : PagingSource<Int, AthleticsScoreSchedule>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AthleticsScoreSchedule> {
        val page = params.key ?: 1
        val result = useCase.execute(filterIds.joinToString(","), date, page, params.loadSize)
        if (result !is Success) return LoadResult.Error(IOException("The games could not be loaded"))
        val list = result.data
        return LoadResult.Page(
            data = list.scoresSchedules,
            prevKey = if (page == 1) null else page - 1,
            nextKey = if (page < list.totalPages) page + 1 else null,
        )
    }

    override fun getRefreshKey(state: PagingState<Int, AthleticsScoreSchedule>): Int? = null
}

/** A new paging source for the factory's current filters and date; it becomes the one the view model invalidates. */
fun SelectionHolder.create(): PagingSource<Int, AthleticsScoreSchedule> =
    AthleticsPagingSource(useCase as GetAthleticsListUseCase, filterIds.toList(), selectedDate).also { pagingSource = it }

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
