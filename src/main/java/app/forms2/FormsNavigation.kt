/*
 * Where the forms lists send the screen to open next (a tapped pending form's details): the forms screen collects
 * [directions] and navigates its NavController there.
 */
package app.forms2

import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object FormsNavigation {
    private val pending = MutableSharedFlow<NavDirections>(extraBufferCapacity = 1)

    val directions: SharedFlow<NavDirections> = pending

    fun navigate(direction: NavDirections) {
        pending.tryEmit(direction)
    }
}
