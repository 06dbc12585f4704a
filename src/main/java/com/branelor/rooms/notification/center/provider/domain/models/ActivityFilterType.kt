package com.branelor.rooms.notification.center.provider.domain.models

/**
 * The filter of an activity list. Its name is sent as the activity_filter query value; only
 * ACTIVITY_FILTER_UNREAD narrows the list, to what the user has not seen.
 */
enum class ActivityFilterType {
    ACTIVITY_FILTER_UNSPECIFIED,
    ACTIVITY_FILTER_UNREAD,
}
