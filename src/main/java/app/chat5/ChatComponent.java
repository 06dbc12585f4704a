/*
 * Declares what a chat component exposes. Four create methods take a DefaultAction, and two of
 * them also take SizeMath values. Four getters take no arguments and return a State, Repository,
 * ChatTextFormatter and LiveFeedViewModel.
 */
package app.chat5;

import app.border.SizeMath;

import app.chat5.parts.Binding;
import app.chat5.parts.State;
import app.chat5.parts.DefaultAction;
import app.chat5.parts.GetCurrentLocaleUseCase;
import app.chat5.parts.Handler;
import app.chat5.parts.Repository;
import app.chat5.parts.ChatTextFormatter;
import app.chat5.parts.ContentType;
import app.chat5.parts.LiveFeedViewModel;

public interface ChatComponent {

    Binding createBinding(DefaultAction mainRenderer);

    State getState();

    Handler createHandler(DefaultAction mainRenderer, SizeMath cs);

    Repository getRepository();

    GetCurrentLocaleUseCase createStore(DefaultAction mainRenderer);

    ChatTextFormatter getSettings();

    /**
     * Takes one DefaultAction and then two separate SizeMath values, cs before binding; callers
     * must keep that order.
     */
    ContentType createController(
        DefaultAction handler,
        SizeMath cs,
        SizeMath binding);

    LiveFeedViewModel getEvents();
}
