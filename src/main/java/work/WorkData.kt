// WorkManager's input and output data, and the constraints a worker runs under.
package work

typealias WorkData = androidx.work.Data

typealias WorkConstraints = androidx.work.Constraints
