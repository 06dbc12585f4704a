// Compose runtime's State (a value composables read) under its shrunk name (e0.g1_2).
package e0

typealias g1_2<T> = androidx.compose.runtime.State<T>
