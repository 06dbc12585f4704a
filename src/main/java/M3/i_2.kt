// Navigation's NavArgs under the shrunk name the decompiled argument classes use.
package M3

typealias i_2 = androidx.navigation.NavArgs
