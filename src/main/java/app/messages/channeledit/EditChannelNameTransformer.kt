package app.messages.channeledit

import app.messages.threadinfo.ThreadInfoEventTransformer

/** Handles a channel rename (EditChannelName) on the thread info screen and emits the resulting state. */
typealias EditChannelNameTransformer = ThreadInfoEventTransformer
