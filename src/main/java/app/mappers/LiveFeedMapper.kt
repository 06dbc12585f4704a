/*
 * Gives the live feed mapper of app.intents a name in this package.
 */
package app.mappers

typealias LiveFeedMapper = app.intents.LiveFeedMapper
