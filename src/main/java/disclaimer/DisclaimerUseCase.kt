/*
 * The disclaimer of the current dining section. The menus endpoint sends it in its meta, so the
 * first page is asked for with one menu. Only a dining section is asked for: it waits for one to be
 * current (the More page's pick is stored while the screen opens).
 */
package disclaimer

import app.sections.GetCurrentSectionUseCase
import dining.api.DiningMenusApi
import disclaimermodel.DisclaimerValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import result.Failure
import result.Result
import result.Success
import school.model.FilterType

class DisclaimerUseCase(
    private val getCurrentSectionUseCase: GetCurrentSectionUseCase,
    private val api: DiningMenusApi,
) {
    /** A Success with the disclaimer, or a Failure when the request fails or the reply has none. */
    suspend fun invokeForResult(): Result<DisclaimerValue> = try {
        val section = getCurrentSectionUseCase.invoke().first { it.type == FilterType.DINING }
        val response = api.getMenus(section.id, null, 1, 1)
        val disclaimer = response.body()?.meta?.disclaimer
        if (!response.isSuccessful || disclaimer == null) {
            Failure()
        } else {
            Success(DisclaimerValue(disclaimer.mobileLinkText.orEmpty(), disclaimer.fdaStatement.orEmpty()))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure()
    }
}
