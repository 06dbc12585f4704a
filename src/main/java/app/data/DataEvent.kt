// A one-off event carrying a value, under the name app.flow2.FilteredFlow (kind 3) reads its data from.
package app.data

typealias DataEvent = app.media.DataEvent<*>
