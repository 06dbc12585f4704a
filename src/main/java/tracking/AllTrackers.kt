package tracking

import app.analytics3.AnalyticsCallback

/** The destination the class screens' section-viewed events go to: the default one (Amplitude). */
val AllTrackers: AnalyticsCallback get() = AnalyticsCallback
