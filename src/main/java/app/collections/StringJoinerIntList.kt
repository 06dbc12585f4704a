// The list of ints StringJoiner kind 10 collects a query's first column into, under the name it imports.
package app.collections

typealias IntList = ArrayList<Int>
