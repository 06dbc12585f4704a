// A row of the More menu as the first commit's MoreItemsContent names it: a section of the current school, whose
// type (MoreItemType) tells how the row shows and opens.
package app.more

import school.model.FilterType
import school.model.Section

typealias MoreItem = Section

typealias MoreItemType = FilterType
