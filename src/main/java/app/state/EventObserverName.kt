/*
 * EventObserver under this package's name (ThreadHeaderUpdater's): the one-shot observer is app.media.EventObserver.
 */
package app.state

typealias EventObserver<T> = app.media.EventObserver<T>
