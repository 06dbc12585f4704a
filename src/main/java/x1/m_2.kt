// concurrent-futures' executor that runs a task on the thread that completes the future (DirectExecutor), under its shrunk name (x1.m_2).
package x1

typealias m_2 = androidx.concurrent.futures.DirectExecutor
