package app.account

/** Sent when the contact verification sheet starts a new request, before its ContactInfoEvent. */
object ContactInputStarted
