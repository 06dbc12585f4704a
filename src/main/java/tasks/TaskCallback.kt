// A callback of a background task: it is handed the task's result.
package tasks

typealias TaskCallback = (Any?) -> Any?
