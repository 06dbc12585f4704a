/*
 * DataEvent under this package's name: the one-shot wrapper app.media.DataEvent, of any content
 * (its readers cast the content).
 */
package events

typealias DataEvent = app.media.DataEvent<*>
