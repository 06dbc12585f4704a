// The single values an analytics client keeps, by the key they are stored under.
package prefs

enum class PrefKey(val rawKey: String) {
    PREVIOUS_SESSION_ID("previous_session_id"),
    LAST_EVENT_TIME("last_event_time"),
    LAST_EVENT_ID("last_event_id"),
    OPT_OUT("opt_out"),
    Events("events"),
    APP_VERSION("app_version"),
    APP_BUILD("app_build"),
}
