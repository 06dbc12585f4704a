/*
 * The date strip's LiveData under the shrunk member names its pager callback
 * (app.ui.listener.PageChangeDispatcher) calls: d() reads the value, k(value) sets it on the main
 * thread.
 */
package com.branelor.calendar.ui

import androidx.lifecycle.MutableLiveData

class CalendarLiveData<T> : MutableLiveData<T>() {

    /** The current value (getValue); null until one is set. */
    fun d(): T? = value

    /** Sets the value (setValue): main thread only. */
    fun k(value: T) {
        setValue(value)
    }
}
