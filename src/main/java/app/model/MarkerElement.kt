package app.model

/** Marks an element of the model; BaseMarker is its abstract base. */
interface MarkerElement
