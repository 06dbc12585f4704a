/*
 * Collector body that turns each emitted list of School objects into a SetSchoolLogo event on the
 * SchoolHomeViewModel. For each emission, create builds a new instance holding the list in
 * itemList. invoke then runs invokeSuspend once and always returns Unit. invokeSuspend reads only
 * the stored list, never its own argument, which is only checked by UiHelpers.throwIfFailure.
 */
package app.background.session;

import app.account.UiHelpers;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

import school.model.School;

/**
 * Takes the first school of each collected list and sends its logo URL to the view model.
 */
public final class FirstItemCollectLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SchoolHomeViewModel eventChannel;
    /**
     * Set only by create. invokeSuspend casts it to List, so a value of any other type throws
     * ClassCastException before an event is sent.
     */
    public Object itemList;

    public FirstItemCollectLambda(SchoolHomeViewModel vm, Continuation completion) {
        super(2, completion);
        this.eventChannel = vm;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        FirstItemCollectLambda lambda = new FirstItemCollectLambda(eventChannel, completion);
        lambda.itemList = input;
        return lambda;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        FirstItemCollectLambda lambda = (FirstItemCollectLambda) create((List)input, (Continuation)completion);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(input);
        // Only the first element matters: for a list of three schools, the logo of the school at
        // index 0 is sent and the other two are ignored.
        School item = (School) CollectionsKt.firstOrNull((List)itemList);
        // An empty list or a missing logo URL yields an empty string
        String logoUrl = item != null ? item.getLogoUrl() : null;
        if (logoUrl == null) {
            logoUrl = "";
        }
        SetSchoolLogo event = new SetSchoolLogo(logoUrl);
        eventChannel.sendEvent(event);
        return Unit.INSTANCE;
    }
}
