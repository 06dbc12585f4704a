// Compose's ContentScale under the name the merged lambda's Glide branch reads it by (app.actions.a_2 case 21).
package auth

typealias AuthResultEvent = androidx.compose.ui.layout.ContentScale
