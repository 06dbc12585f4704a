// Compose foundation's KeyboardActionScope (the receiver of a text field's keyboard actions) under its shrunk package (P).
package P

typealias j0_2 = androidx.compose.foundation.text.KeyboardActionScope
