/*
 * The class picker the classwork list's class chip opens (ClassworkListFragment asks the activity's
 * MessagesFragmentViewModel, whose classesPickerEvents MainActivity collects): the classes as the
 * classrooms tab lists them (for a guardian under each ward's name) with the classrooms view model.
 * A tap on a class makes it the current class, for a guardian the ward's as well, which the
 * classwork list then loads; once the view model has switched, the picker closes.
 */
package app.classes.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import app.classdetail.ScreenShownEvent
import app.classdetail.onClassSelectionHandled
import app.media.DataEvent
import classrooms.ClassroomsViewModel
import classroomsui.ClassesList
import de.palm.composestateevents.NavigationEventEffect

class ClassesPickerDialog : DialogFragment() {

    private val viewModel: ClassroomsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.stateFlow.collectAsState()
                LaunchedEffect(Unit) { viewModel.sendEvent(ScreenShownEvent) }
                NavigationEventEffect(
                    event = state.classSelected,
                    onConsumed = { viewModel.onClassSelectionHandled() },
                ) { dismiss() }
                ClassesList(state, viewModel, rememberLazyListState())
            }
        }

    companion object {
        /** Opens the picker over [activity] for an event not taken yet. */
        fun show(activity: FragmentActivity, event: DataEvent<Unit>) {
            if (event.take() != null) ClassesPickerDialog().show(activity.supportFragmentManager, ClassesPickerDialog::class.simpleName)
        }
    }
}
