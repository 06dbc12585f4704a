/*
 * Parses one SCTE-35 splice info section from a byte buffer into a G_2 holding at most one splice
 * command. A bit reader walks the fixed header to get the PTS adjustment, the command length and
 * the command type. A byte reader, moved to the same point, then decodes the command body. A clock
 * y_2 is kept between calls and maps parsed splice times to playback positions. It is rebuilt
 * whenever the input buffer's K no longer matches it.
 */
package metadata.scte35;

import F2.F_2;
import F2.G_2;

import I2.r_2;
import I2.s_2;
import I2.y_2;

import branelor.mappers.ModelMappers;

import app.util3.MediaHelpers;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpliceInfoParser extends Fk.a_2 {
  /**
   * Kept across calls. After the first block of m it is never null, so every command case can use
   * it without a check.
   */
  public y_2 clock;
  /**
   * Byte-level reader over the section, used for command bodies.
   */
  public final s_2 sink = new s_2();
  /**
   * Bit-level reader over the same bytes, used for the header fields.
   */
  public final r_2 bits = new r_2();

  @Override
  public final G_2 m(j3.a_2 inputBuffer, ByteBuffer buffer) {
    y_2 currentClock = this.clock;
    boolean clockMatches = false;
    if (currentClock != null) {
      // The clock's offset is read under its own lock
      long clockOffset;
      synchronized (currentClock) {
        clockOffset = currentClock.b;
      }
      clockMatches = inputBuffer.K == clockOffset;
    }

    // The clock is rebuilt when none exists or its b differs from the buffer's K. For example,
    // H=5000 and K=2000 give a new clock started at 5000, then a(3000).
    if (!clockMatches) {
      long startTimestamp = inputBuffer.H;
      this.clock = new y_2(startTimestamp);
      long offset = inputBuffer.H - inputBuffer.K;
      currentClock = this.clock;
      currentClock.a(offset);
    }

    // Both readers are reset over the backing array from index 0 up to the buffer's limit, so they
    // read the same bytes independently.
    byte[] data = buffer.array();
    int limit = buffer.limit();
    s_2 sink = this.sink;
    sink.E(data, limit);
    s_2 reader = sink;
    r_2 bits = this.bits;
    bits.t(data, limit);
    // Skips the 39 header bits that come before the PTS adjustment.
    bits.x(39);
    // 33-bit PTS adjustment: 1 high bit followed by 32 low bits
    long ptsAdjustment = (long) bits.l(1) << 32 | bits.l(32);
    // Skips the 20 bits between the PTS adjustment and the command length.
    bits.x(20);
    int sectionLength = bits.l(12);
    int commandType = bits.l(8);
    // 39+33+20+12+8 is 112 bits, which is 14 bytes. This moves the byte reader to where the bit
    // reader stopped, the start of the command body.
    reader.H(14);
    SpliceCommand command;
    // Types 0, 4, 5, 6 and 255 are decoded. Any other type leaves command null and yields an empty
    // result.
    switch (commandType) {
      case 0:
        command = new SpliceNullCommand();
        break;
      case 4: {
        int eventCount = reader.u();
        ArrayList events = new ArrayList<>(eventCount);
        // Fields the command does not keep are still read, so the reader stays aligned for the
        // next event. A cancelled event adds an empty component list.
        for (int i = 0; i < eventCount; i++) {
          reader.w();
          boolean cancelled = (reader.u() & 0x80) != 0;
          ArrayList components = new ArrayList<>();
          if (!cancelled) {
            int flags = reader.u();
            boolean programSplice = (flags & 0x40) != 0;
            boolean hasDuration = (flags & 0x20) != 0;
            // Bit 0x40 means one program-wide time follows. Otherwise a count-prefixed component
            // list follows, and each component adds a MediaHelpers(12).
            if (programSplice) {
              reader.w();
            }

            if (!programSplice) {
              int componentCount = reader.u();
              components = new ArrayList<>(componentCount);
              for (int j = 0; j < componentCount; j++) {
                reader.u();
                reader.w();
                components.add(new MediaHelpers(12));
              }
            }

            if (hasDuration) {
              reader.u();
              reader.w();
            }

            reader.A();
            reader.u();
            reader.u();
          }

          events.add(new com.launchdarkly.sdk.android.s_2(components));
        }
        command = new SpliceScheduleCommand(events);
        break;
      }
      case 5: {
        y_2 insertClock = this.clock;
        reader.w();
        boolean cancelled = (reader.u() & 0x80) != 0;
        List components = Collections.emptyList();
        long spliceTime;
        if (!cancelled) {
          int flags = reader.u();
          boolean programSplice = (flags & 0x40) != 0;
          boolean hasDuration = (flags & 0x20) != 0;
          boolean immediate = (flags & 0x10) != 0;
          // A time is parsed only for a program splice that is not immediate. Otherwise the
          // sentinel -9223372036854775807L is used, the same value as for a cancelled event.
          if (programSplice && !immediate) {
            spliceTime = TimedCommand.parseTimestamp(ptsAdjustment, reader);
          } else {
            spliceTime = -9223372036854775807L;
          }

          if (!programSplice) {
            int componentCount = reader.u();
            ArrayList componentList = new ArrayList<>(componentCount);
            for (int j = 0; j < componentCount; j++) {
              reader.u();
              long componentTime;
              if (!immediate) {
                componentTime = TimedCommand.parseTimestamp(ptsAdjustment, reader);
              } else {
                componentTime = -9223372036854775807L;
              }

              insertClock.b(componentTime);
              componentList.add(new ModelMappers(0));
            }
            components = componentList;
          }

          if (hasDuration) {
            reader.u();
            reader.w();
          }

          reader.A();
          reader.u();
          reader.u();
        } else {
          spliceTime = -9223372036854775807L;
        }

        // The clock maps the splice time, sentinel included, to the playback position stored
        // beside it.
        long playbackPosition = insertClock.b(spliceTime);
        command = new SpliceInsertCommand(spliceTime, playbackPosition, components);
        break;
      }
      case 6: {
        y_2 signalClock = this.clock;
        // The body is only a splice time. It is parsed against the PTS adjustment and mapped
        // through the clock.
        long spliceTime = TimedCommand.parseTimestamp(ptsAdjustment, reader);
        long playbackPosition = signalClock.b(spliceTime);
        command = new TimedCommand(1, spliceTime, playbackPosition);
        break;
      }
      case 255: {
        long identifier = reader.w();
        // Four is subtracted from the command length before the remaining bytes are read. For
        // example, a length of 10 gives 6 bytes. A length below 4 makes the array size negative
        // and throws NegativeArraySizeException.
        int privateLength = sectionLength - 4;
        byte[] privateBytes = new byte[privateLength];
        reader.f(privateBytes, 0, privateLength);
        command = new TimedCommand(0, identifier, ptsAdjustment);
        break;
      }
      default:
        command = null;
    }

    G_2 metadata;
    // The result is always a G_2, with zero entries for unknown types and one entry otherwise.
    if (command == null) {
      F_2[] entries = new F_2[0];
      metadata = new G_2(entries);
    } else {
      F_2[] entries = {command};
      metadata = new G_2(entries);
    }
    return metadata;
  }
}
