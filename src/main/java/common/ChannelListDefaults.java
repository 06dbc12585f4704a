package common;

import app.ui.ClickAction;

/** The inbox list's one-shot action once acted on (app.messages.threadlist.ChannelListEventHandler): idle. */
public final class ChannelListDefaults {
    public static final ClickAction INSTANCE = ClickAction.Idle.INSTANCE;

    private ChannelListDefaults() {
    }
}
