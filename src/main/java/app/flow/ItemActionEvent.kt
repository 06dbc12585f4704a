// A one-off screen event (for example a failed share or map request) as the events calendar posts it.
package app.flow

typealias ItemActionEvent = app.media.DataEvent<*>
