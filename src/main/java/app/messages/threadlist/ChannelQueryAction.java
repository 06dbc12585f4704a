/*
 * Callback that either drives a t_2 channel controller for a search string or builds a filter,
 * chosen by mode. The first constructor takes mode from its caller and stores the controller and
 * SheetCallbacks; the second always sets mode 2 and stores ChatDependencies with a second string.
 * Modes 0 and 1 read the current user id from the controller's s, pass a filter built from limit,
 * that id and the callbacks to o, call p in some branches, then call m and return Unit. Any other
 * mode returns filterMapper.createFilter's result.
 */
package app.messages.threadlist;

import Du.L0_2;

import app.chat.util7.ChatUtils;

import chat.ChatDependencies;

import io.getstream.chat.android.models.Filters;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mapper.FilterMapper;

import oq.t_2;

import app.chat.ui7.SheetCallbacks;
import io.getstream.chat.android.compose.state.channels.list.SearchQuery;

public final class ChannelQueryAction implements Function0 {
    public final Object extra;
    public final int limit;
    public final int mode;
    public final String query;
    public final Object source;

    public ChannelQueryAction(String query, t_2 channelController, int limit, SheetCallbacks sheetCallbacks, int mode) {
        this.mode = mode;
        this.query = query;
        this.source = channelController;
        this.limit = limit;
        this.extra = sheetCallbacks;
    }

    public ChannelQueryAction(ChatDependencies chatDependencies, String query, String userId, int limit) {
        this.mode = 2;
        this.source = chatDependencies;
        this.query = query;
        this.extra = userId;
        this.limit = limit;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                String s = this.query;
                boolean blank = qu.q_2.B(s);
                t_2 channelController = (t_2) this.source;
                int i = this.limit;
                SheetCallbacks sheet = (SheetCallbacks) this.extra;
                String empty = "";
                String userId = null;
                // The search branch runs only when qu.q_2.B(s) is false and s is non-empty; an
                // empty query always takes the else branch.
                if (!blank && s.length() != 0) {
                    User user = (User) channelController.s.getValue();
                    if (user != null) {
                        userId = user.getId();
                    }
                    // A null user gives an empty string as the id rather than null.
                    channelController.o(ChatUtils.sheetChannelFilter(i, userId != null ? userId : empty, sheet));
                    channelController.p(new vp.f_2(s));
                } else {
                    // Here p receives SearchQuery.Empty.INSTANCE before o is called, while the search branch calls o
                    // first and then p with the query.
                    channelController.p(SearchQuery.Empty.INSTANCE);
                    User user = (User) channelController.s.getValue();
                    if (user != null) {
                        userId = user.getId();
                    }
                    channelController.o(ChatUtils.sheetChannelFilter(i, userId != null ? userId : empty, sheet));
                }
                channelController.m();
                return Unit.INSTANCE;
            }
            case 1: {
                String s = this.query;
                boolean blank = qu.q_2.B(s);
                t_2 channelController = (t_2) this.source;
                int i = this.limit;
                SheetCallbacks sheet = (SheetCallbacks) this.extra;
                String empty = "";
                String userId = null;
                if (!blank && s.length() != 0) {
                    User user = (User) channelController.s.getValue();
                    if (user != null) {
                        userId = user.getId();
                    }
                    // Mode 1 narrows the sheet filter with an OR of autocomplete on
                    // member.user.name and on name, and does not call p in this branch.
                    channelController.o(Filters.and(ChatUtils.sheetChannelFilter(i, userId != null ? userId : empty, sheet),
                            Filters.or(Filters.and(Filters.autocomplete("member.user.name", s)),
                            Filters.autocomplete("name", s))));
                } else {
                    channelController.p(SearchQuery.Empty.INSTANCE);
                    User user = (User) channelController.s.getValue();
                    if (user != null) {
                        userId = user.getId();
                    }
                    channelController.o(ChatUtils.sheetChannelFilter(i, userId != null ? userId : empty, sheet));
                }
                channelController.m();
                return Unit.INSTANCE;
            }
            default: {
                FilterMapper filterMapper = ((ChatDependencies) this.source).filterMapper;
                String s = (String) this.extra;
                // Arguments go as limit, then query, then the second string from the second
                // constructor.
                return filterMapper.createFilter(this.limit, this.query, s);
            }
        }
    }
}
