/*
 * The ward picked on the guardian's ward search, shared by the screens of one activity: a screen
 * that lists one ward's content follows wardSearchFlow.
 */
package coreui

import androidx.lifecycle.ViewModel
import app.chat3.Ward
import coroutines.GetCurrentWardUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class WardSearch @Inject constructor(
    private val getCurrentWardUseCase: GetCurrentWardUseCase,
) : ViewModel() {

    /** Null until a ward is picked, then every later pick. */
    val wardSearchFlow: StateFlow<Ward?> = getCurrentWardUseCase.currentWard()

    fun selectWard(ward: Ward?) {
        getCurrentWardUseCase.setCurrentWard(ward)
    }
}
