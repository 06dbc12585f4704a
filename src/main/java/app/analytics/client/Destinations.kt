package app.analytics.client

import app.analytics3.AnalyticsCallback
import app.analytics3.DataDogCallback

/** Amplitude, where the product events go. */
val AmplitudeDestination: AnalyticsCallback get() = AnalyticsCallback

/** Datadog, for the events its dashboards read. */
val DataDogDestination: AnalyticsCallback get() = DataDogCallback
