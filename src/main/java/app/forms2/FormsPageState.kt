package app.forms2

import app.answers.FormStatus
import kotlinx.coroutines.flow.Flow

// Forms Page States
data class FormsPageState(
    val wardId: String,
    val forms: Flow<*>?,
    val filter: FormStatus
)
