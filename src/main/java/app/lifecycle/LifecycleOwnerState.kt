package app.lifecycle

/** The lifecycle owner under the name the event providers and action dispatchers use. */
typealias LifecycleOwnerState = androidx.lifecycle.LifecycleOwner
