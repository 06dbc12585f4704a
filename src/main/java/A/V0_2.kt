// Compose foundation's ScrollState under its shrunk package (A).
package A

typealias V0_2 = androidx.compose.foundation.ScrollState
