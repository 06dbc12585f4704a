/*
 * The pending bring-into-view requests of one node, oldest first (MultiActionLambda kind 7 removes
 * a request when its caller is cancelled).
 */
package app.collections

import app.gesture.GestureRequest

class RequestList : ArrayList<GestureRequest?>()
