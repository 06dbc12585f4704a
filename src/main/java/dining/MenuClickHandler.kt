/*
 * Gives DiningActions a second name; code using either name shares one type.
 */
package dining

typealias MenuClickHandler = DiningActions
