package analytics

/** The app's analytics tracker, under the package the streams feed imports it from. */
typealias AnalyticsTracker = app.analytics.AnalyticsTracker
