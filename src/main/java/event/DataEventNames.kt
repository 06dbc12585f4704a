/*
 * The one-shot read of a DataEvent under the name the forms v2 detail observers give it
 * (app.forms.details.DisclosureStateObserver): take, null once the content was handled.
 */
package event

fun <T> DataEvent<T>.getContentIfNotHandled(): T? = take()
