package breadcrumbs

import analytics.AnalyticsReceiver

/** Receiver of the analytics events whose origin is the crash reporter itself ("clx"). */
interface GroupsNotificationEvent : AnalyticsReceiver
