/*
 * The forms view model's loading source as Java code names it (app/forms/widgets/AnimationEndCallback.java): a
 * LiveData the view model sets and the forms screen observes.
 */
package observables;

import androidx.lifecycle.MutableLiveData;

public class MutableObservable<T> extends MutableLiveData<T> {
}
