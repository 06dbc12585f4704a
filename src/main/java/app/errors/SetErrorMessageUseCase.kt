package app.errors

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Holds the error message the messages screens show next (null once shown or when there is none). */
class SetErrorMessageUseCase {
    private val message = MutableStateFlow<String?>(null)

    val errorMessage: StateFlow<String?> = message

    operator fun invoke(errorMessage: String?) {
        message.value = errorMessage
    }
}
