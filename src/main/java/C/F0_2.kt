// Compose foundation's Orientation under its shrunk package (C).
package C

typealias F0_2 = androidx.compose.foundation.gestures.Orientation
