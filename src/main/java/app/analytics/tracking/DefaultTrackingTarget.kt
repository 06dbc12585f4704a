package app.analytics.tracking

/** The default analytics destination (the AnalyticsCallback companion), as screen trackers name it. */
typealias DefaultTrackingTarget = app.analytics3.AnalyticsCallback
