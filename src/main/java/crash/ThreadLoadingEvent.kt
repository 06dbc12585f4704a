package crash

import analytics.AnalyticsReceiver

/** Receiver of every other analytics event (kept as breadcrumbs). */
interface ThreadLoadingEvent : AnalyticsReceiver
