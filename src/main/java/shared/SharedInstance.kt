/*
 * The type of app/chat/util3/ChatUtilsKt.kt's field sharedInstance, which no file reads or sets; it calls no member of
 * it, so it has none.
 */
package shared

class SharedInstance
