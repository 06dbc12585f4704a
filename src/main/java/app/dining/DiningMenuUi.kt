/*
 * Exposes dining.model.DiningMenuUi under the app.dining package, by the same name.
 */
package app.dining

typealias DiningMenuUi = dining.model.DiningMenuUi
