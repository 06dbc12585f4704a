/*
 * Zero-argument UI callbacks that share five untyped slots (context, callback, value, state,
 * holder). The int dispatchId chooses what invoke does. Depending on the id, a branch calls the
 * stored functions, writes to Compose state holders, launches a coroutine in a stored scope, or
 * builds a chat query. Each id expects its own slot types, and a mismatch throws
 * ClassCastException only when invoke runs. Only the query branch returns something other than
 * Unit.
 */
package app.background.session;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.account.AccountSyncLambda;
import app.account.ui.AccountRepositoryUi;
import app.chat.client.ChatClientProvider;
import app.chat.mapping.QueryMapper;
import app.chat.query.QueryOptions;
import app.chat.ui6.TextFieldFocusJob;
import app.chat.util5.ChatUtils;
import app.dispatch.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.oblevel.ChannelInfoViewModel;
import app.oblevel.MessageEvent;
import app.ui.state.StateHolder;
import app.ui.textfield.TextFieldState;
import androidx.compose.ui.state.ToggleableState;

import com.google.android.gms.internal.measurement.D1_2;

import androidx.compose.runtime.MutableFloatState;

import io.getstream.chat.android.models.querysort.QuerySortByField;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import school.model.Section;

/**
 * UI event callbacks; the dispatch id selects the action.
 */
public final class FormActionTask implements Function0 {
    /**
     * Despite their names, the slots hold unrelated types per id. For example, context is a
     * Section for id 0, a CoroutineScope for ids 1 and 4, and a MutableState for id 3.
     */
    public final Object context;
    public final Object callback;
    public final Object value;
    public final Object state;
    public final Object holder;
    public final int dispatchId;

    /**
     * Fixes id 0. The parameters are named after the slots, but holder and state come in the
     * opposite order from the generic constructor's param3 and param4.
     */
    public FormActionTask(
        Section context,
        Function1 callback,
        Function1 value,
        MoreScreenState holder,
        Function1 state
    ) {
        dispatchId = 0;
        this.context = context;
        this.callback = callback;
        this.value = value;
        this.holder = holder;
        this.state = state;
    }

    /**
     * param3 fills state and param4 fills holder, and each branch in invoke depends on that order.
     */
    public FormActionTask(
        Object param0,
        Object param1,
        Object param2,
        Object param3,
        Object param4,
        int dispatchId
    ) {
        this.dispatchId = dispatchId;
        context = param0;
        callback = param1;
        value = param2;
        state = param3;
        holder = param4;
    }

    @Override
    public final Object invoke() {
        switch (dispatchId) {
            case 0: {
                Section section = (Section) context;
                // Branches on the enum ordinal of the section type. Ordinal 14 sends a FormClick
                // carrying the id as a string (id 42 gives "42"). Ordinal 16 passes the
                // MoreScreenState help URL to value. Every other ordinal sends a ClickSection to
                // callback and then hands the Section to state.
                switch (section.getType().ordinal()) {
                    case 14:
                        String str = String.valueOf(section.getId());
                        ((Function1) callback).invoke(new FormClick(str));
                        break;
                    case 16:
                        str = ((MoreScreenState) holder).getHelpUrl();
                        ((Function1) value).invoke(str);
                        break;
                    default:
                        ((Function1) callback).invoke(new ClickSection(section));
                        ((Function1) state).invoke(section);
                        break;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = (Context) state;
                MutableState mutableState = (MutableState) holder;
                AccountRepositoryUi accountRepo = (AccountRepositoryUi) callback;
                StateHolder stateHolder = (StateHolder) value;
                AccountSyncLambda lambda = new AccountSyncLambda(
                    accountRepo, stateHolder, context, mutableState, null);
                // Runs the account sync in the scope held in context, so its lifetime follows that
                // scope and not this callback.
                CoroutineLauncher.launch(
                    (CoroutineScope) this.context, null, null, lambda, 3);
                return Unit.INSTANCE;
            }
            // Clears the value state and sets the state int to 1 before the toast check and before
            // onComplete runs.
            case 2: {
                ((MutableState) value).setValue(null);
                ((MutableIntState) state).setIntValue(1);
                MutableIntState mutableIntState = (MutableIntState) holder;
                if (ChatUtils.isPositive(mutableIntState.getIntValue())) {
                    int messageRes = mutableIntState.getIntValue();
                    // The stored int is used as a string resource id, and duration 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText((Context) context, messageRes, 0).show();
                }
                D1_2.o(mutableIntState, 0);
                Function0 onComplete = (Function0) callback;
                // onComplete is called last, after all state writes in this branch.
                onComplete.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                MutableState toggleState = (MutableState) context;
                ToggleableState current = (ToggleableState) toggleState.getValue();
                boolean isOn = true;
                ToggleableState next;
                // In ToggleableState's declared order (On, Off, Indeterminate), On becomes Off and
                // both Off and Indeterminate become On, so an indeterminate box always ends up
                // checked.
                switch (current.ordinal()) {
                    case 0:
                        next = ToggleableState.Off;
                        break;
                    case 1:
                        next = ToggleableState.On;
                        break;
                    case 2:
                        next = ToggleableState.On;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                toggleState.setValue(next);
                if (next != ToggleableState.On) {
                    isOn = false;
                }
                // callback, value and state all get the new on/off result, while holder is set to
                // true whatever the result.
                Boolean boolResult = Boolean.valueOf(isOn);
                ((MutableState) callback).setValue(boolResult);
                boolResult = Boolean.valueOf(isOn);
                ((MutableState) value).setValue(boolResult);
                boolResult = Boolean.valueOf(isOn);
                ((MutableState) state).setValue(boolResult);
                boolResult = Boolean.TRUE;
                ((MutableState) holder).setValue(boolResult);
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 focusCallback = (Function0) state;
                MutableFloatState sharedState = (MutableFloatState) holder;
                TextFieldState textState = (TextFieldState) callback;
                View view = (View) value;
                TextFieldFocusJob focusJob = new TextFieldFocusJob(
                    textState, view, focusCallback, sharedState, null);
                CoroutineLauncher.launch(
                    (CoroutineScope) context, null, null, focusJob, 3);
                return Unit.INSTANCE;
            }
            case 5: {
                QueryMapper queryMapper = ((ChatClientProvider) context).queryMapper;
                QueryOptions queryOptions = (QueryOptions) holder;
                QuerySortByField sort = (QuerySortByField) state;
                String query = (String) value;
                String name = (String) callback;
                // The only branch that returns a value: the built query, not Unit.
                return queryMapper.buildQuery(name, query, sort, queryOptions);
            }
            default: {
                List itemList = (List) callback;
                String itemName = (String) value;
                // indexOf gives -1 when the name is absent, so the MessageEvent then carries -1.
                int index = itemList.indexOf(itemName);
                MessageEvent event = new MessageEvent(index);
                ((ChannelInfoViewModel) context).handleEvent(event);
                Boolean falseVal = Boolean.FALSE;
                ((MutableState) state).setValue(falseVal);
                index = itemList.indexOf(itemName);
                // Any index other than 0 sets holder to true, including -1. With list ["a","b"],
                // "b" gives 1 and sets it, while "a" gives 0 and leaves holder unchanged.
                boolean visible = index != 0;
                if (visible) {
                    Boolean trueVal = Boolean.TRUE;
                    ((MutableState) holder).setValue(trueVal);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
