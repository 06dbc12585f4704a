// A section filter (id and name), under the package the dining filter menu imports it from.
package options

typealias FilterOption = school.model.Filter
