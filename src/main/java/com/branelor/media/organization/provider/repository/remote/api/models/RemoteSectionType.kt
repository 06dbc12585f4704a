package com.branelor.media.organization.provider.repository.remote.api.models

/**
 * The kind of a school menu section as the platform sends it; UNKNOWN for a kind the app has no
 * screen for.
 */
enum class RemoteSectionType {
    LIVE_FEED,
    NEWS,
    EVENTS,
    ATHLETICS,
    STAFF,
    DINING,
    NOTIFICATIONS,
    DOCUMENTS,
    SETTINGS,
    PAGES,
    FORMS,
    SOCIAL_MEDIA,
    UNKNOWN,
}
