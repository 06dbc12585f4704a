// ktor's description of a type: its class and, when known, its full Kotlin type.
package typeinfo

typealias TypeDescriptor = io.ktor.util.reflect.TypeInfo
