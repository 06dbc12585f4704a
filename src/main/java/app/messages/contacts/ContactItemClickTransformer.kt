package app.messages.contacts

import app.messages.threadinfo.ThreadInfoEventTransformer

/** Handles a contact row click on the thread info screen and emits the resulting state. */
typealias ContactItemClickTransformer = ThreadInfoEventTransformer
