// A callback of the main activity's tasks: it is handed the task's result.
package main

typealias MainActivityCallback = (Any?) -> Any?
