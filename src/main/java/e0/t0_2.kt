// The scope endRestartGroup hands back (e0.t0_2), whose d (e0.RestartGroupMembers) takes the restart lambda.
package e0

typealias t0_2 = androidx.compose.runtime.ScopeUpdateScope
