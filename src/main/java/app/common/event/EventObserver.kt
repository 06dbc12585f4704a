/*
 * EventObserver under this package's name: the one-shot observer is app.media.EventObserver.
 */
package app.common.event

typealias EventObserver<T> = app.media.EventObserver<T>
