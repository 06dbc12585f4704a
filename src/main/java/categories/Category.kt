// A news or live feed category as the filter menus list it: one filter of the current section.
package categories

typealias Category = school.model.Filter
