// A maps request that did not open the maps app (not installed, or another error), with the
// message the screen shows.
package app.maps

interface MapFailure {
    val error: String
}
