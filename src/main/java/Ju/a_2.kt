package Ju

/*
 * Added join (not in the first commit): kotlinx.coroutines' Mutex under its shrunk name Ju.a_2, as
 * the Java resume frames name the type of the lock they hold across a suspension (the DI graph hands
 * the same values on as Mutex). Java sees no typealias, so this is an interface over Mutex.
 */
interface a_2 : kotlinx.coroutines.sync.Mutex
