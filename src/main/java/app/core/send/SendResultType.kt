/*
 * The send result base is app.media.SendResultType under this package's name.
 */
package app.core.send

typealias SendResultType = app.media.SendResultType
