// Navigation's NavBackStackEntry under the shrunk name the merged lambdas use.
package M3

typealias l_2 = androidx.navigation.NavBackStackEntry
