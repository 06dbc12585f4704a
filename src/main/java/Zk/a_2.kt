// Firebase's Component under its shrunk name (Zk.a_2).
package Zk

typealias a_2 = com.google.firebase.components.Component<*>
