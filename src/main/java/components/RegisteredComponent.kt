package components

/** A component that a registrar hands to the component runtime. */
typealias RegisteredComponent = com.google.firebase.components.Component<Any?>
