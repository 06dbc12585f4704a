/*
 * What saving an event to the device calendar came to, under the shrunk names (Fb) that
 * app.events2.EventSaveCoroutine gives them: added (a_2), no calendar app (b_2), failed (c_2).
 */
package Fb

data object a_2

data object b_2

data object c_2
