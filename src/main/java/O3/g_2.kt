// Navigation's FragmentNavigator under the shrunk name the merged lambdas use.
package O3

typealias g_2 = androidx.navigation.fragment.FragmentNavigator
