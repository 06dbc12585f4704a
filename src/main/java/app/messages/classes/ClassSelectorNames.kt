/*
 * The class selector (app.classes.selector) under the names its class reducer uses (ChatStateReducer.reduceStore): the
 * holder and its state, the load request, the order of a class list, and the selection tags (none yet, or the
 * user's own classes by name).
 */
package app.messages.classes

typealias ChatStateHolder = app.classes.selector.ChatStateHolder

typealias ChatUiSnapshot = app.classes.selector.ChatUiSnapshot

typealias ClassesRequest = app.classes.selector.LoadRequest

typealias OrderComparator = app.classdetail.SortComparator

typealias SkipMarker = app.chat.flow2.SkipMarker

typealias NamedUserTag = app.chat.flow2.NamedUserTag
