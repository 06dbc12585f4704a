// Compose runtime's MovableContentState (the slots of movable content between moves) under its shrunk package (e0).
package e0

typealias a0_2 = androidx.compose.runtime.MovableContentState
