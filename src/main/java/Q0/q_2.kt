// A value provider (a function of no arguments) under the shrunk name the merged lambdas use (Q0).
package Q0

typealias q_2 = () -> Any?
