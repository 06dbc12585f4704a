// An event category of a section (id and name), under the package the events filter button imports it from.
package app.eventfilters

typealias EventFilter = school.model.Filter
