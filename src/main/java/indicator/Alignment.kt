// Compose UI's Alignment under the package the avatar's online-indicator lambda names it in.
package indicator

typealias Alignment = androidx.compose.ui.Alignment
