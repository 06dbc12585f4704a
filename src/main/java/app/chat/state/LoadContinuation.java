/*
 * Keeps the suspended state of ChatUtils.loadMessagesAroundId across a suspension: a saved string,
 * the resume result and the label bits.
 */
package app.chat.state;

import Ss.ContinuationImpl;
import app.chat.helpers.ChatUtils;

/**
 * Continuation frame for {@code ChatUtils.loadMessagesAroundId}.
 */
public final class LoadContinuation extends ContinuationImpl {

    /** A string kept across suspension. */
    public String userId;

    /** The result passed to {@link #invokeSuspend}. */
    public Object result;

    /** The labelBits. */
    public int labelBits;

    public LoadContinuation(Qs.Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object arg) {
        result = arg;
        labelBits |= Integer.MIN_VALUE;
        // Resumption re-enters loadMessagesAroundId with null arguments and this frame, so the
        // values it needs come from the frame.
        return ChatUtils.loadMessagesAroundId(null, null, null, this);
    }
}
