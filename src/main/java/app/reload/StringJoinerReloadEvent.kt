// A reload request; StringJoiner kind 19 is the predicate that declines every one.
package app.reload

interface ReloadEvent
