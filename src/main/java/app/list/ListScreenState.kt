/*
 * The items a list screen shows; the screen observes [itemsState] and replaces the list with setValue.
 */
package app.list

import androidx.lifecycle.MutableLiveData

class ListScreenState {
    val itemsState = MutableLiveData<List<*>>(emptyList<Any?>())
}
