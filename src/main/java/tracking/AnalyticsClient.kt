package tracking

/** The analytics client under the name the view-model component reads it by. */
typealias AnalyticsClient = app.analytics3.AnalyticsClient
