// A lifecycle's state (Lifecycle.State) under the name the merged callbacks use.
package app.lifecycle

typealias LifecycleStage = androidx.lifecycle.Lifecycle.State
