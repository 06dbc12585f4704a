// Coil's network client and its request and response under the names network/CallFactoryNetworkClient.kt uses.
package networking

typealias NetworkClient = coil3.network.NetworkClient

typealias MemberAddedState = coil3.network.NetworkRequest

typealias ResponseModel = coil3.network.NetworkResponse
