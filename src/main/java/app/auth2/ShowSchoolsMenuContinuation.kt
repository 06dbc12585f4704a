package app.auth2

import com.branelor.app.main.activity.MainActivity
import com.branelor.media.organization.ui.SchoolsMenuBottomSheetDialog
import app.media.DataEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ShowSchoolsMenuContinuation(private val activity: MainActivity) : (DataEvent<Unit>, Continuation<Unit>) -> Any? {

    /**
     * The form SwitchLambda builds for D1_2.f1; the continuation argument is not kept.
     */
    constructor(activity: MainActivity, completion: Continuation<Unit>?) : this(activity)

    override fun invoke(dataEvent: DataEvent<Unit>, completion: Continuation<Unit>): Any? {
        val block: suspend (DataEvent<Unit>) -> Unit = { invoke(it) }
        return block.startCoroutineUninterceptedOrReturn(dataEvent, completion)
    }

    // A JVM name of its own: compiled, this suspend function has the same signature as the invoke above.
    @JvmName("showMenu")
    suspend operator fun invoke(dataEvent: DataEvent<Unit>) {
        // Only a non-null event content opens the menu; a null result does nothing.
        if (dataEvent.take() != null) {
            val manager = activity.supportFragmentManager
            val currentState = activity.messagesViewModel.uiState.value
            // A missing channel name becomes an empty string, so source is never null, and it is
            // always lowercased.
            val channelName = currentState.content?.name.orEmpty().lowercase()

            SchoolsMenuBottomSheetDialog().apply {
                source = channelName
            }.show(manager, SchoolsMenuBottomSheetDialog::class.simpleName)
        }
    }
}
