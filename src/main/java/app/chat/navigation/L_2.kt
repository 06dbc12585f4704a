// The per-index content-type lambda of LazyListScope.items(list) (A.y_2) under the other shrunk name its callers use.
package app.chat.navigation

typealias L_2 = A.y_2
