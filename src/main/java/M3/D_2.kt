// Navigation's NavDestination under the shrunk name the merged lambdas use.
package M3

typealias D_2 = androidx.navigation.NavDestination
