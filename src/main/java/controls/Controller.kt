package controls

/** Whether a form can take input: not while it is being sent. */
class Controller(val isSubmitting: Boolean = false)
