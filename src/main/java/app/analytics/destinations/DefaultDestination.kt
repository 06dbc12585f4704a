package app.analytics.destinations

import app.analytics3.AnalyticsCallback

/** Amplitude, where product events go unless they name another destination. */
val DefaultDestination: AnalyticsCallback get() = AnalyticsCallback
