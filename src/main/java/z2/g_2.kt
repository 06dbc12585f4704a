// Compose's DisposableEffectScope under the second shrunk name the merged lambdas use (z2).
package z2

typealias g_2 = androidx.compose.runtime.DisposableEffectScope
