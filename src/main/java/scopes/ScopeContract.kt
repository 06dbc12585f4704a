package scopes

/** Marks a type that belongs to a scope; ScopedMarker narrows it to a distinct type. */
interface ScopeContract
