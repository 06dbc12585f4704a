package app.messages.selected

/**
 * messageItemState is passed to getMessageOptionsUseCase to build the option list.
 */
data class Initialize(
    val messageItemState: Or.n_2,
)
