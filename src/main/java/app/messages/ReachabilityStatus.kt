package app.messages

/** Whether a contact can be messaged now, under the name the contact screens use. */
typealias ReachabilityStatus = FormConfig
