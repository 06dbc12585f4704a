// In app/analytics/ rather than app/analytics/target/, since .gitignore's "target/" would leave that folder out.
package app.analytics.target

/** The default destination of an analytics event (Amplitude), under the name the messages list logs it by. */
typealias DefaultEventTarget = app.analytics3.AnalyticsCallback
