/*
 * Suspend lambda that reacts to each emitted list by updating a home screen ImageView. create
 * copies the captured view and fragment into a new instance and stores the incoming list in items,
 * and invoke runs it at once; invokeSuspend never suspends. Whether the view is clickable and
 * enabled, and which content description it gets, all follow from one ChatUtils.isNotNullEmptyList
 * check on the list.
 */
package feed;

import android.widget.ImageView;

import com.branelor.media.home.ui.HomeFragment;

import app.ui4.DebouncedClickListener;

import helpers.ChatUtils;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HomeEnabledContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final HomeFragment fragment;
    public final ImageView view;

    public HomeEnabledContinuation(ImageView imageView, HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.view = imageView;
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeEnabledContinuation homeEnabledContinuation = new HomeEnabledContinuation(this.view, this.fragment, continuation);
        homeEnabledContinuation.items = obj;
        return homeEnabledContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeEnabledContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        // Clickable and enabled are both the negation of isNotNullEmptyList, so they always agree:
        // when the check is true the view is disabled, and when it is false the view is enabled.
        boolean clickable = true ^ ChatUtils.isNotNullEmptyList(list);
        ImageView imageView = this.view;
        imageView.setClickable(clickable);
        imageView.setEnabled(true ^ ChatUtils.isNotNullEmptyList(list));
        HomeFragment homeFragment = this.fragment;
        String description = homeFragment.getString(2132018084);
        // The first string survives only when isNotNullEmptyList holds; otherwise description
        // becomes null and the fallback string is shown, so both strings are fetched on every run.
        if (!ChatUtils.isNotNullEmptyList(list)) {
            description = null;
        }
        String fallbackDescription = homeFragment.getString(2132018075);
        imageView.setContentDescription(description == null ? fallbackDescription : description);
        // Kind 2 falls into the View branch of HomePermissionClickHandler, which calls
        // onTopHeaderClicked on the shared view model; the listener is replaced on every emission.
        imageView.setOnClickListener(new DebouncedClickListener(new HomePermissionClickHandler(homeFragment, 2)));
        return Unit.INSTANCE;
    }
}
