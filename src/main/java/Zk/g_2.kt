// Firebase's Dependency (one interface a component needs, with its kind and injection) under its shrunk name (Zk.g_2).
package Zk

typealias g_2 = com.google.firebase.components.Dependency
