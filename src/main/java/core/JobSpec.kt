// WorkManager's stored description of one work request (WorkSpec).
package core

typealias JobSpec = androidx.work.impl.model.WorkSpec
