/*
 * When the animated drawable finishes, starts observing the fragment view model's loadingData with
 * a GetClassesListUseCase observer that gets the drawable, the fragment and this callback. The
 * observer is tied to the fragment's view lifecycle owner, so LiveData drops it when that view is
 * destroyed.
 */
package app.forms.widgets;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwner;

import com.branelor.media.forms.ui.FormsFragment;

import androidx.lifecycle.MutableLiveData;

public final class AnimationEndCallback extends Animatable2.AnimationCallback {

	public final FormsFragment fragment;
	public final AnimatedVectorDrawable drawable;
	public final AnimationEndCallback self;

	public AnimationEndCallback(
		FormsFragment fragment,
		AnimatedVectorDrawable drawable
	) {
		super();
		this.self = this;

		this.fragment = fragment;
		this.drawable = drawable;
	}

	@Override
	public void onAnimationEnd(Drawable drawable) {
		FormsFragment fragment = this.fragment;
		MutableLiveData observable =
			fragment.getViewModel().loadingData;

		LifecycleOwner viewLifecycleOwner =
			fragment.getViewLifecycleOwner();

        GetClassesListUseCase observer = new GetClassesListUseCase(
            observable,
            this.drawable,
            fragment,
            this
        );

        // Each call of onAnimationEnd adds a new observer instance, so a drawable whose animation
        // ends again registers another one.
        observable.observe(
            viewLifecycleOwner,
            observer
        );
	}
}
