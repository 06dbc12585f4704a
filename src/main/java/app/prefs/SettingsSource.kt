package app.prefs

/** A source of the user's settings (a feed's inputs, CaseRunner kind 6). */
interface SettingsSource
