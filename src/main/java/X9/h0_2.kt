// A two-argument function (index, item) under the shrunk name the merged lambdas use (X9).
package X9

typealias h0_2 = (Any?, Any?) -> Any?
