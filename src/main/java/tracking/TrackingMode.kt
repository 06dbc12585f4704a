package tracking

import app.analytics3.AnalyticsCallback

/** The destination the streams feed's section events go to: the default one. */
val TrackingMode: AnalyticsCallback get() = AnalyticsCallback
