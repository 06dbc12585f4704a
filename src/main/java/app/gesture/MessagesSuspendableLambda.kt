package app.gesture

import app.messages.contacts.OnContactInfoClick

/** Opens the info of the contact a click names and emits the contacts screen's next state. */
typealias MessagesSuspendableLambda = suspend (OnContactInfoClick, (Any?) -> Unit) -> Unit
