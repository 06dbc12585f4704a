package listing

/** One entry of a list that an [ItemHolder] hands to its listener when it is tapped. */
interface ItemEntry
