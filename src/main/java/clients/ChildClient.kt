package clients

/** A client a parent tracks while it has work running. */
interface ChildClient
