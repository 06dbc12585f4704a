package app.forms.widgets;

import android.graphics.drawable.AnimatedVectorDrawable;

import androidx.lifecycle.Observer;

import com.branelor.media.forms.ui.FormsFragment;

import app.media.SendResultType;
import androidx.lifecycle.MutableLiveData;

/**
 * The observer AnimationEndCallback registers on the view model's loadingData: it takes one send result, removes
 * itself and hands the result on to StatusAnimationCallback (the check animation on success, the colour fade and the
 * announcement otherwise).
 */
public final class GetClassesListUseCase implements Observer<Object> {

    private final MutableLiveData observable;
    private final AnimatedVectorDrawable drawable;
    private final FormsFragment fragment;
    private final AnimationEndCallback callback;

    public GetClassesListUseCase(
        MutableLiveData observable,
        AnimatedVectorDrawable drawable,
        FormsFragment fragment,
        AnimationEndCallback callback
    ) {
        this.observable = observable;
        this.drawable = drawable;
        this.fragment = fragment;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object status) {
        observable.removeObserver(this);
        new StatusAnimationCallback(observable, drawable, fragment, callback).onChanged((SendResultType) status);
    }
}
