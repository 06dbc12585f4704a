// A one-argument function under the shrunk name the merged lambdas use (dq).
package dq

typealias i_2 = (Any?) -> Any?
