package analytics

typealias AnalyticsConnector = com.google.firebase.analytics.connector.AnalyticsConnector
