/*
 * The disclaimer of the current dining section. The menus endpoint sends it in its meta, so the
 * first page is asked for with one menu.
 */
package disclaimer

import app.sections.GetCurrentSectionUseCase
import dining.api.DiningMenusApi
import disclaimermodel.DisclaimerValue
import kotlinx.coroutines.CancellationException
import result.Failure
import result.Result
import result.Success

class DisclaimerUseCase(
    private val getCurrentSectionUseCase: GetCurrentSectionUseCase,
    private val api: DiningMenusApi,
) {
    /** A Success with the disclaimer, or a Failure when the request fails or the reply has none. */
    suspend fun invokeForResult(): Result<DisclaimerValue> = try {
        val section = getCurrentSectionUseCase.execute()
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
