// Something a callback closes when it is done (AutoCloseable), under the name the close callback uses.
package app.transport

typealias TransportEvent = AutoCloseable
