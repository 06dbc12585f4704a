// Compose foundation's MutatePriority under its shrunk name (A.A0_2).
package A

typealias A0_2 = androidx.compose.foundation.MutatePriority
