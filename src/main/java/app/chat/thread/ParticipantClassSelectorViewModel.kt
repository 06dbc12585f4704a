/*
 * The participant picker (ParticipantClassSelectorFragment): the user's classes from the classes
 * repository, to start a class thread in one of them. The class the picker was opened for (the
 * "classId" navigation argument) comes first and is marked.
 */
package app.chat.thread

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import rooms.classes.ClassRepositoryImpl
import rooms.classes.models.ChannelDetails

class ParticipantClassSelectorViewModel(
    private val classRepository: ClassRepositoryImpl,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val selectedClassId: String? = savedStateHandle.get<String>("classId")?.takeIf { it.isNotEmpty() && it != "null" }

    val classes: StateFlow<List<ChannelDetails>> = classRepository.classListFlow
        .map { list -> list.sortedByDescending { it.id == selectedClassId } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Loads the classes unless the repository holds them already. */
    fun loadClasses() {
        if (classRepository.classListFlow.value.isEmpty()) viewModelScope.launch { classRepository.loadClasses() }
    }

    /** Where picking [channel] leads: a new thread of that class, whose participants are picked there. */
    fun startThread(channel: ChannelDetails) = MessageThreadNavAction(channel.id, null, null)
}
