// Navigation's lazily read fragment arguments (NavArgsLazy) under the shrunk name the e-signature steps use.
package app.core2

typealias e_2<Args> = androidx.navigation.NavArgsLazy<Args>
