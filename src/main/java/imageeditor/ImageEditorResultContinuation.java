/*
 * Suspend lambda run in a coroutine scope after an image edit: it shows a snackbar on the editor's
 * root layout, then removes the edited photo from the view model. create copies the captured
 * activity and image and ignores the scope argument, and invokeSuspend completes without
 * suspending. Unlike ImageEditorSaveContinuation, it tolerates a null EditedImage.
 */
package imageeditor;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import activitybinding.ActivityImageEditorBinding;

import com.branelor.imageeditor.ImageEditorActivity;

import app.ui4.ViewExtensions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import utils.NumberUtils;

public final class ImageEditorResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageEditorActivity activity;
    public final EditedImage editedImage;

    public ImageEditorResultContinuation(ImageEditorActivity imageEditorActivity, EditedImage image, Continuation continuation) {
        super(2, continuation);
        this.activity = imageEditorActivity;
        this.editedImage = image;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageEditorResultContinuation(this.activity, this.editedImage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageEditorResultContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer index;
        CoordinatorLayout coordinatorLayout;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ImageEditorActivity imageEditorActivity = this.activity;
        ActivityImageEditorBinding screenBinding = imageEditorActivity.getBinding();
        // The snackbar is skipped when the binding or its root layout is null, but removal below
        // still happens.
        if (screenBinding != null && (coordinatorLayout = screenBinding.rootLayout) != null) {
            ViewExtensions.showStringSnackbar(coordinatorLayout, 2132017824, true, 124);
        }
        PhotoViewModel viewModel = imageEditorActivity.getViewModel();
        EditedImage image = this.editedImage;
        // A null image leaves index null instead of dereferencing image, and that null is passed
        // on to unboxIntOrZero.
        if (image != null) {
            index = Integer.valueOf(image.index);
        } else {
            index = null;
        }
        // The snackbar is requested before the photo is removed.
        viewModel.removePhoto(NumberUtils.unboxIntOrZero(index));
        return Unit.INSTANCE;
    }
}
