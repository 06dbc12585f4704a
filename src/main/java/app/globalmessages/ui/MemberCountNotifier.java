/*
 * Reports that the files or media section was viewed. On invoke, when the channel has at least one
 * member, it wraps the title and member count in a section event, wraps that in a screen event,
 * and passes it to callback. Index 0 picks the files pair; any other index picks the media pair.
 */
package app.globalmessages.ui;

import kotlin.Unit;
import app.thread.events.FilesSectionViewedEvent;
import app.thread.events.MediaSectionViewedEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MemberCountNotifier implements Function0 {

    public final int index;

    /**
     * The channel's member count both gates the report and supplies the count that is sent.
     */
    public final MediaState channel;

    public final Function1 callback;

    public final String title;

    public MemberCountNotifier(MediaState channel, Function1 callback, String title, int index) {
        this.index = index;

        this.channel = channel;

        this.callback = callback;

        this.title = title;
    }

    @Override
    public final Object invoke() {

        switch (index) {

            case 0: {
                // Report the viewed section only for channels that have members
                if (this.channel.channel.getMemberCount() > 0) {
                    // The count is read again after the check. With 3 members the event carries
                    // the title and 3, while 0 members sends nothing at all.
                    int memberCount = this.channel.channel.getMemberCount();

                    String title = this.title;

                    FilesSectionViewedEvent filesSectionViewedEvent = new FilesSectionViewedEvent(title, memberCount);

                    FilesScreenViewedEvent filesScreenViewedEvent = new FilesScreenViewedEvent(filesSectionViewedEvent);

                    this.callback.invoke(filesScreenViewedEvent);
                }

                break;
            }

            default: {
                // The media branch uses the same guard, so zero or negative counts never reach
                // callback.
                if (this.channel.channel.getMemberCount() > 0) {
                    int memberCount = this.channel.channel.getMemberCount();

                    String title = this.title;

                    MediaSectionViewedEvent mediaSectionViewedEvent = new MediaSectionViewedEvent(title, memberCount);

                    MediaScreenViewedEvent mediaScreenViewedEvent = new MediaScreenViewedEvent(mediaSectionViewedEvent);

                    this.callback.invoke(mediaScreenViewedEvent);
                }

                break;
            }

        }

        return Unit.INSTANCE;
    }
}
