package app.forms2;

import Id.Y1_2;
import Ks.z_2;
import Qs.c_2;
import Rs.a_2;
import Ss.j_2;
import app.answers.FormStatus;
import bt.p_2;
import com.branelor.forms.ui.models.FormItemUI;

public final class CompletedFormPredicate extends j_2 implements p_2 {
    public Object scope;

    /**
     * create always uses arity 2, whatever arity this constructor was given.
     */
    public CompletedFormPredicate(int arity, c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final c_2 create(Object value, c_2 completion) {
        CompletedFormPredicate predicate = new CompletedFormPredicate(2, completion);
        predicate.scope = value;
        return predicate;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unlike its siblings, invoke returns the body's result, a Boolean, rather than unit.
        return ((CompletedFormPredicate) create((FormItemUI) value, (c_2) completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        Y1_2.S(result);
        // Any status other than COMPLETED, including null, gives false.
        return ((FormItemUI) scope).getResponseStatus() == FormStatus.COMPLETED;
    }
}
