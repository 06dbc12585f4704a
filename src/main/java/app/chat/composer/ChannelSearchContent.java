/*
 * Calls ChatUtilsKt.ChannelScreenHeader for a channel once loading has finished, keeping stable
 * wrappers around the search and clear callbacks across recompositions. While isLoading is true it
 * emits nothing. The channel comes from state.channel, or from channel.e() when that is null.
 */
package app.chat.composer;

import app.chat.callbacks.CallbackLambda;
import app.chat.util3.ChatUtilsKt;
import app.messages.FormConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import io.getstream.chat.android.models.Channel;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ChannelSearchContent implements Function2 {
    public final boolean isLoading;
    public final ChatUserInputViewModel.MessageThreadUiState state;
    public final io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel channel;
    public final String query;
    public final FormConfig searchState;
    public final Function0 onSearch;
    public final Function0 onClear;

    public ChannelSearchContent(boolean isLoading, ChatUserInputViewModel.MessageThreadUiState itemUiState, io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel channel, String query, FormConfig formConfig, Function0 onSearch, Function0 onClear) {
        this.isLoading = isLoading;
        this.state = itemUiState;
        this.channel = channel;
        this.query = query;
        this.searchState = formConfig;
        this.onSearch = onSearch;
        this.onClear = onClear;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Skips to the group end only when the low two bits of the int equal 2 and the composer is
        // skipping. Any other value, such as 0 or 3, runs the body.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (!this.isLoading) {
                r0.p_2 modifier = r0.p_2.b;
                boolean isOfficeHoursEnabled = this.state.isOfficeHoursEnabled;
                Channel channel = this.state.channel;
                // Falls back to the qq channel's e() value when the UI state holds no channel.
                if (channel == null) {
                    channel = this.channel.getChannel();
                }
                Composer composerImpl = composer;
                // Remembered wrapper around onSearch, rebuilt when the callback changes
                composerImpl.startReplaceGroup(-1817600003);
                Function0 onSearch = this.onSearch;
                boolean searchChanged = composerImpl.changed(onSearch);
                Object searchValue = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // On the first pass the remembered value equals the empty marker, so a
                // CallbackLambda(14, onSearch) is built and stored. Later passes with the same
                // onSearch reuse it, and a new onSearch replaces it.
                if (searchChanged || searchValue == empty) {
                    searchValue = new CallbackLambda(14, onSearch);
                    composerImpl.updateRememberedValue(searchValue);
                }
                Function0 searchCallback = (Function0) searchValue;
                composerImpl.endReplaceGroup();
                // Remembered wrapper around onClear, rebuilt when the callback changes
                composerImpl.startReplaceGroup(-1817596156);
                Function0 onClear = this.onClear;
                boolean clearChanged = composerImpl.changed(onClear);
                Object clearValue = composerImpl.rememberedValue();
                // The same rule applies to onClear, using CallbackLambda variant 15.
                if (clearChanged || clearValue == empty) {
                    clearValue = new CallbackLambda(15, onClear);
                    composerImpl.updateRememberedValue(clearValue);
                }
                Function0 clearCallback = (Function0) clearValue;
                composerImpl.endReplaceGroup();
                // The header receives the remembered wrappers rather than the raw callbacks, along
                // with the original qq channel and a fixed modifier.
                ChatUtilsKt.ChannelScreenHeader(channel, this.query, isOfficeHoursEnabled, this.searchState, searchCallback, clearCallback, this.channel, modifier, composerImpl, 14680064);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
