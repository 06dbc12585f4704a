package app.session

import app.core.RemoteSource
import app.core.SessionSource
import app.events.EventSource
import app.prefs.SettingsSource

/** The sources one feed screen reads, built together (CaseRunner kind 6). */
class SourceBundle(
    @JvmField val session: SessionSource,
    @JvmField val events: EventSource,
    @JvmField val remote: RemoteSource,
    @JvmField val settings: SettingsSource,
)
