package app.flow2

import school.model.FilterType
import school.model.Section

/** A section's type under the name FilteredFlow (kind 2) reads. */
internal val Section.filterType: FilterType get() = type
