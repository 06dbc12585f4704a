// Compose runtime's MovableContentStateReference (movable content waiting to be moved) under its shrunk package (e0).
@file:JvmName("MovableContentStateReferenceAlias")

package e0

typealias b0_2 = androidx.compose.runtime.MovableContentStateReference
