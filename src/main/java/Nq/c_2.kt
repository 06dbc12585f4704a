// The shape of a full-width action row (Nq.c_2), as ComposableContentLambda's action button passes it.
package Nq

typealias c_2 = androidx.compose.ui.graphics.Shape
