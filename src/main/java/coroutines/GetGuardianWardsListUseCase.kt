/*
 * The guardian's wards (the students a guardian follows), an app-component binding like
 * GetCurrentWardUseCase: whoever loads the guardian's profile sets the list, and the screens
 * follow it. Empty for users who are not guardians.
 */
package coroutines

import app.chat3.Ward
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GetGuardianWardsListUseCase {
    private val wards = MutableStateFlow<List<Ward>>(emptyList())

    /** The wards now and after every change. */
    operator fun invoke(): StateFlow<List<Ward>> = wards

    fun guardianWards(): StateFlow<List<Ward>> = wards

    fun setWards(list: List<Ward>) {
        wards.value = list
    }
}
