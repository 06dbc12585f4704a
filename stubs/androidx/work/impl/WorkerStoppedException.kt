// Stand-in for androidx.work.impl.WorkerStoppedException (WorkManager 2.10; the served 2.9.1 lacks it): a worker stopped for a reason.
package androidx.work.impl

import java.util.concurrent.CancellationException

class WorkerStoppedException(val reason: Int) : CancellationException()
