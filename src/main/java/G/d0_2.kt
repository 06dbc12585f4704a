// Compose foundation-layout's FlowRowScope under its shrunk package (G).
package G

typealias d0_2 = androidx.compose.foundation.layout.FlowRowScope
