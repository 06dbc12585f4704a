package threaddetails

/**
 * One-off events of the message details screen.
 */
sealed interface ThreadDetailsState {
    /** The toolbar's back button: the screen closes. */
    data object NavigateBack : ThreadDetailsState
}
