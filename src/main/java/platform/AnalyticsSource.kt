package platform

import app.analytics3.AnalyticsCallback
import app.analytics3.DataDogCallback

/** Where the thread list's section-viewed event goes: Datadog, whose dashboards read it. */
val AnalyticsSource: AnalyticsCallback get() = DataDogCallback
