// Firebase's component Dependency under its shrunk name (Zk.g_2).
package Zk

typealias g_2 = com.google.firebase.components.Dependency
