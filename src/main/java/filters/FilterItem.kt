/*
 * Gives app.model.NamedKey the name FilterItem in the filters package.
 */
package filters

typealias FilterItem = app.model.NamedKey
