// A one-time message event under its shrunk name (D8.a_2), as app.events2.EventSaveCoroutine posts it.
package D8

typealias a_2<T> = app.media.DataEvent<T>
