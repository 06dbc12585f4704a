/*
 * Makes one of the guardian's wards the current one, by its user id; an id that is not among the
 * wards leaves the current ward as it is.
 */
package coroutines

class SetCurrentWardUseCase(
    private val getGuardianWardsListUseCase: GetGuardianWardsListUseCase,
    private val getCurrentWardUseCase: GetCurrentWardUseCase,
) {
    operator fun invoke(wardId: String) {
        val ward = getGuardianWardsListUseCase.lastLoaded.firstOrNull { it.userId == wardId } ?: return
        getCurrentWardUseCase.setCurrentWard(ward)
    }
}
