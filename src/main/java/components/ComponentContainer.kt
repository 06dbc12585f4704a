package components

/** Where a component looks up the components it depends on. */
typealias ComponentContainer = com.google.firebase.components.ComponentContainer
