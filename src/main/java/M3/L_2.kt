// Navigation's NavOptionsBuilder under the shrunk name the merged lambdas use (c: restoreState, by field order,
// app/ui/mappers/NavigationMembers.kt).
package M3

typealias L_2 = androidx.navigation.NavOptionsBuilder
