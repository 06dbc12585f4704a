package analytics

/** The analytics connector the messaging code logs through (whatever implements the connector). */
typealias AnalyticsConnectorImpl = com.google.firebase.analytics.connector.AnalyticsConnector
