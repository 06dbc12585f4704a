/*
 * Callback that prepares a t_2 channel controller for a query, without sheet callbacks. Both modes
 * read the current user id from the controller's s, pass ChatUtils.channelFilter built from limit
 * and that id to o, and finish by calling m and returning Unit. Mode 0 adds autocomplete matching
 * on the query, while any other mode passes the query to p instead.
 */
package app.messages.threadlist;

import Du.L0_2;
import Du.r0_2;

import app.chat.util7.ChatUtils;

import io.getstream.chat.android.models.Filters;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import oq.t_2;
import io.getstream.chat.android.compose.state.channels.list.SearchQuery;

public final class FilterAction implements Function0 {
    public final int limit;
    public final int mode;
    public final String query;
    public final t_2 source;

    public FilterAction(String query, t_2 channelController, int limit, int mode) {
        this.mode = mode;
        this.query = query;
        this.source = channelController;
        this.limit = limit;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                String s = this.query;
                boolean blank = qu.q_2.B(s);
                t_2 channelController = this.source;
                r0_2 userFlow = channelController.s;
                int i = this.limit;
                String empty = "";
                String userId = null;
                // The query branch needs qu.q_2.B(s) to be false and s non-empty, so an empty
                // query always falls through to the else branch.
                if (!blank && s.length() != 0) {
                    User user = (User) ((L0_2) userFlow).getValue();
                    if (user != null) {
                        userId = user.getId();
                    }
                    // The channel filter is ANDed with an OR of autocomplete on member.user.name
                    // and on name; p is not called here.
                    channelController.o(Filters.and(ChatUtils.channelFilter(i, userId != null ? userId : empty),
                            Filters.or(Filters.and(Filters.autocomplete("member.user.name", s)),
                            Filters.autocomplete("name", s))));
                } else {
                    // Only on this fallback does mode 0 call p, with SearchQuery.Empty.INSTANCE, before setting the
                    // plain filter.
                    channelController.p(SearchQuery.Empty.INSTANCE);
                    User user = (User) ((L0_2) userFlow).getValue();
                    if (user != null) {
                        userId = user.getId();
                    }
                    // With no current user, the id passed is an empty string.
                    channelController.o(ChatUtils.channelFilter(i, userId != null ? userId : empty));
                }
                channelController.m();
                return Unit.INSTANCE;
            }
            default: {
                String s = this.query;
                boolean blank = qu.q_2.B(s);
                t_2 channelController = this.source;
                r0_2 userFlow = channelController.s;
                int i = this.limit;
                String empty = "";
                String userId = null;
                if (!blank && s.length() != 0) {
                    User user = (User) ((L0_2) userFlow).getValue();
                    if (user != null) {
                        userId = user.getId();
                    }
                    channelController.o(ChatUtils.channelFilter(i, userId != null ? userId : empty));
                    // The order here is o and then p with the query, the reverse of the else
                    // branch.
                    channelController.p(new vp.f_2(s));
                } else {
                    channelController.p(SearchQuery.Empty.INSTANCE);
                    User user = (User) ((L0_2) userFlow).getValue();
                    if (user != null) {
                        userId = user.getId();
                    }
                    channelController.o(ChatUtils.channelFilter(i, userId != null ? userId : empty));
                }
                channelController.m();
                return Unit.INSTANCE;
            }
        }
    }
}
