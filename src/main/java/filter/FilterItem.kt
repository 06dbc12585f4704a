/*
 * Gives app.model.NamedKey the name FilterItem in the filter package.
 */
package filter

typealias FilterItem = app.model.NamedKey
