package app.events

/** A source of the school's calendar events (a feed's inputs, CaseRunner kind 6). */
interface EventSource
