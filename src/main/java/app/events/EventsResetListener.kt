package app.events

/**
 * The events filters sheet was cleared (kind 0 of the events page's fragment actions): every
 * category's events are shown again and the chip shows its default text.
 */
typealias EventsResetListener = app.events2.EventsFragmentAction
