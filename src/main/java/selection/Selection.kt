// The selected school section.
package selection

typealias Selection = school.model.Section
