package app.events

/**
 * A category was picked in the events filters sheet (kind 2 of the events page's fragment
 * callbacks): the events list is narrowed to the category with that id and the chip shows its name.
 */
typealias EventsFilterListener = app.events2.EventsFragmentLambda
