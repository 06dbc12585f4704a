// Compose's ContentScale as the merged lambda's Glide branch compares it (app.actions.a_2 case 21).
package actions

typealias DefaultAction = androidx.compose.ui.layout.ContentScale
