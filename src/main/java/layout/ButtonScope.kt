// Compose foundation's RowScope under the name that the chat rows' slot lambdas give their scope (layout.ButtonScope).
package layout

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
