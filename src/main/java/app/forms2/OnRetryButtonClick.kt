package app.forms2

/**
 * Sent by the forms list's retry button after a failed load; the view model reloads the forms.
 */
object OnRetryButtonClick : FormEvent
