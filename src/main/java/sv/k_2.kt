// A readable NIO byte channel under the shrunk name the merged lambdas use (sv).
package sv

typealias k_2 = java.nio.channels.ReadableByteChannel
