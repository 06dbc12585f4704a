/*
 * DataEvent under this package's name: the one-shot wrapper is app.media.DataEvent.
 */
package app.state

typealias DataEvent<T> = app.media.DataEvent<T>
