// Navigation's NavController under the shrunk name the merged lambdas use.
package Q3

typealias f_2 = androidx.navigation.NavController
