package app.account

import app.messages.threadinfo.ThreadInfoEventHandler

/** Handles a thread info event (a member's removal) and emits the resulting state. */
typealias DeepLinkSuspendLambda = ThreadInfoEventHandler
