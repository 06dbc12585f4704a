// Firebase's Qualified (a component interface, optionally with a qualifier annotation) under its shrunk name (Zk.m_2).
package Zk

typealias m_2 = com.google.firebase.components.Qualified<*>
