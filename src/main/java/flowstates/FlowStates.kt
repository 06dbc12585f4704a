// The collector of a StateFlow as composition state (flows.FlowStates) under the name app/chat/util3/ChatUtilsKt.kt
// imports it by.
package flowstates

typealias FlowStates = flows.FlowStates
