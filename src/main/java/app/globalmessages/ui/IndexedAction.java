/*
 * Binds a GlobalMessagesViewModel to a fixed index. When invoked, it sends that view model one
 * singleton action chosen by the index, then returns Unit.INSTANCE. Instances differ only in index, so one
 * class serves several no-argument callbacks.
 */
package app.globalmessages.ui;

import kotlin.Unit;

public final class IndexedAction implements bt.a_2 {

    /**
     * Set at construction and never changed. Any value outside 0 to 6 takes the default branch.
     */
    public final int index;

    public final GlobalMessagesViewModel target;

    public IndexedAction(GlobalMessagesViewModel target, int index) {
        this.index = index;

        this.target = target;
    }

    @Override
    public final Object invoke() {

        switch (this.index) {

            // Indices 0, 1, 2, 4, 5 and 6 all send FeedSettings.INSTANCE, so index 5 behaves
            // exactly like index 0.
            case 0: {
                FeedSettings feedSettings = FeedSettings.INSTANCE;

                this.target.onAction(feedSettings);

                break;
            }

            case 1: {
                FeedSettings feedSettings = FeedSettings.INSTANCE;

                this.target.onAction(feedSettings);

                break;
            }

            case 2: {
                FeedSettings feedSettings = FeedSettings.INSTANCE;

                this.target.onAction(feedSettings);

                break;
            }

            // Index 3 is the only index that sends NavigateToDisplayFileEvent.INSTANCE.
            case 3: {
                NavigateToDisplayFileEvent navigateToDisplayFileEvent = NavigateToDisplayFileEvent.INSTANCE;

                this.target.onAction(navigateToDisplayFileEvent);

                break;
            }

            case 4: {
                FeedSettings feedSettings = FeedSettings.INSTANCE;

                this.target.onAction(feedSettings);

                break;
            }

            case 5: {
                FeedSettings feedSettings = FeedSettings.INSTANCE;

                this.target.onAction(feedSettings);

                break;
            }

            case 6: {
                FeedSettings feedSettings = FeedSettings.INSTANCE;

                this.target.onAction(feedSettings);

                break;
            }

            // Negative values and anything from 7 upward, such as 9 or -1, send
            // SignatureViewHolder.INSTANCE.
            default: {
                SignatureViewHolder signatureViewHolder = SignatureViewHolder.INSTANCE;

                this.target.onAction(signatureViewHolder);

                break;
            }

        }

        return Unit.INSTANCE;
    }
}
