/*
 * The chat SDK's channel-list event results under their shrunk names (Tq): f_2 the result, c_2 Remove(cid),
 * e_2 WatchAndAdd(cid).
 */
package Tq

import io.getstream.chat.android.state.event.handler.chat.factory.EventHandlingResult

typealias f_2 = EventHandlingResult

typealias c_2 = EventHandlingResult.Remove

typealias e_2 = EventHandlingResult.WatchAndAdd
