/*
 * The chat SDK's DisconnectCause under its shrunk name (ku.f_2): why the chat socket is
 * disconnected. The causes are in zo (released, no network, error, unrecoverable error, no web
 * socket).
 */
package ku

abstract class f_2
