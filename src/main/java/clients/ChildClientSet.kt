package clients

/** The tracked clients, in the order they were added. */
class ChildClientSet(initialCapacity: Int) : LinkedHashSet<ChildClient>(initialCapacity)
