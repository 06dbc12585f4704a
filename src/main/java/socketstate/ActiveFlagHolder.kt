package socketstate

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds whether the chat connection is active. */
interface ActiveFlagHolder {
    val flag: MutableStateFlow<Boolean>
}
