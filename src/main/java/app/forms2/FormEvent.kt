package app.forms2

/**
 * Marker for the events the forms list screen sends to its view model: OnSearch, OnFilterChanged
 * and OnCurrentWardChanged.
 */
interface FormEvent
