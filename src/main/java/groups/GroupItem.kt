package groups

/** The rows of the events calendar's list, compared by the shared item callback (type 3). */
typealias GroupItem = eventlist.EventListItem
