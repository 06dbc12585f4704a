/*
 * The dining menus request of the RemoteDataSource the dining view model is given: primary holds
 * the current section's use case, secondary the chain over the dining remote source. Menus without
 * an id are dropped. Only a dining section is asked for: the load waits for one to be current.
 */
package app.calendar.paging

import app.remote3.RemoteDataSource
import app.sections.GetCurrentSectionUseCase
import chains.Chain
import dining.ScheduleDay
import dining.ScheduleDaysPage
import kotlinx.coroutines.flow.first
import menus.DiningRemoteDataSource
import result.Failure
import result.Result
import result.Success
import school.model.FilterType

suspend fun RemoteDataSource.getMenus(queryId: Long?, page: Int, pageSize: Int): Result<ScheduleDaysPage> {
    return try {
        val sectionId = (primary as GetCurrentSectionUseCase).invoke().first { it.type == FilterType.DINING }.id
        val api = ((secondary as Chain).source as DiningRemoteDataSource).api
        val response = api.getMenus(sectionId, queryId, page, pageSize)
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            return Failure()
        }
        val days = body.menus.orEmpty().mapNotNull { menu ->
            ScheduleDay(
                menu.id ?: return@mapNotNull null,
                menu.title.orEmpty(),
                menu.description.orEmpty(),
                menu.menuUrl.orEmpty(),
                menu.date.orEmpty(),
            )
        }
        Success(ScheduleDaysPage(days, body.meta?.totalPages ?: 1))
    } catch (e: java.io.IOException) {
        Failure()
    }
}
