// Compose's tree applier (runtime Applier) over untyped nodes.
package applier

typealias NodeApplier = androidx.compose.runtime.Applier<Any?>
