// The analytics event contract under the package the analytics tracker imports it from.
package app.events

typealias AnalyticsEvent = app.thread.events.AnalyticsEvent
