/*
 * Holds a parsed splice insert: the program splice time, that time mapped to a playback position,
 * and an unmodifiable view of the component list.
 */
package metadata.scte35;

import app.messages.contacts.MembersAddedFormatter;

import java.util.Collections;
import java.util.List;

public final class SpliceInsertCommand extends SpliceCommand {
  public final List events;
  public final long programSplicePlaybackPositionUs;
  /**
   * May hold the parser's sentinel -9223372036854775807L when the event is cancelled or has no
   * program-wide time.
   */
  public final long programSplicePts;

  public SpliceInsertCommand(long programSplicePts, long programSplicePlaybackPositionUs, List events) {
    this.programSplicePts = programSplicePts;
    this.programSplicePlaybackPositionUs = programSplicePlaybackPositionUs;
    // The list is wrapped, not copied, so later changes to the caller's list show through this
    // view.
    List unmodifiableEvents = Collections.unmodifiableList(events);
    this.events = unmodifiableEvents;
  }

  @Override
  public final String toString() {
    // The components are left out of the text. The formatter receives the position, the closing
    // text and the builder.
    StringBuilder builder = new StringBuilder("SCTE-35 SpliceInsertCommand { programSplicePts=").append(this.programSplicePts)
        .append(", programSplicePlaybackPositionUs= ");
    return MembersAddedFormatter.format(this.programSplicePlaybackPositionUs, " }", builder);
  }
}
