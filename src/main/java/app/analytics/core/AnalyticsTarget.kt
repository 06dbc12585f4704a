// The destination of the materials events (Datadog) under the name the documents page passes it by.
package app.analytics.core

typealias AnalyticsTarget = app.analytics3.DataDogCallback
