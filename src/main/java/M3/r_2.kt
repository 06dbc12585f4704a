@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Navigation's NavControllerViewModel (the back stack's view model stores) under its shrunk package (M3).
package M3

typealias r_2 = androidx.navigation.NavControllerViewModel
