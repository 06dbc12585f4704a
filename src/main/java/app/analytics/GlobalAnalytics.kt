/*
 * The analytics as the class reducer (app.messages.contacts.ChatStateReducer) takes them: the tracker, whose client
 * sends the events.
 */
package app.analytics

typealias GlobalAnalytics = AnalyticsTracker
