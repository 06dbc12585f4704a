/*
 * Marker for the organization state's events: the organizations and the selected one set or
 * loaded, a favourite marked, the source set and a search typed.
 */
package school2

interface SchoolEvent
