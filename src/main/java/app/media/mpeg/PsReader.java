/*
 * Holds a byte buffer, a y_2 built with 0L, and three timestamps that every kind starts at the
 * same sentinel. Static helpers read a big-endian int and peek a 33-bit clock field without moving
 * the buffer. writeHeaderAndRewind loads A_2.c into the buffer, sets headerWritten, and resets
 * seekPosition.G to 0.
 */
package app.media.mpeg;

import I2.A_2;
import I2.s_2;
import I2.y_2;
import a3.j_2;

public final class PsReader {
    public final int kind;

    public boolean headerWritten;
    public boolean scrFound;
    public boolean pendingSeek;
    public long lastScrUs;
    public long firstPtsUs;
    public long lastPtsUs;

    public final y_2 timestampAdjuster;
    public final s_2 buffer;

    /**
     * Masking each byte with 0xFF stops sign extension. For bytes 0x12 0x34 0x56 0x78 the result
     * is 0x12345678, and offset + 3 must be inside the array.
     */
    public static int readBigEndianInt(final byte[] data, final int offset) {
        return ((data[offset] & 0xFF) << 24)
                | ((data[offset + 1] & 0xFF) << 16)
                | ((data[offset + 2] & 0xFF) << 8)
                | ((data[offset + 3] & 0xFF));
    }

    // Peek-reads a clock value from the next 9 bytes without
    //    advancing the buffer position
    public static long readScrUs(s_2 buffer) {
        int savedPosition = buffer.b;

        // With fewer than 9 readable bytes nothing is read, and the same sentinel as for an
        // invalid header is returned.
        if (buffer.a() < 9) {
            return -9223372036854775807L;
        }

        byte[] header = new byte[9];
        buffer.f(header, 0, 9);
        // Restoring the saved position keeps this a peek, so the caller still sees the nine bytes
        // unread.
        buffer.G(savedPosition); // restore the read position

        // Check the marker bits of the first byte
        if ((header[0] & 0xC4) != 0x44) return -9223372036854775807L;
        // Validate marker bits on bytes 2, 4, 5, 8
        if ((header[2] & 0x04) != 0x04
                || (header[4] & 0x04) != 0x04
                || (header[5] & 0x01) != 0x01
                || (header[8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }

        // Reassemble the 33-bit value from its split fields
        long scrBase = ((header[0] & 0x38L) >> 3 << 30)
                | ((header[0] & 0x03L) << 28)
                | ((header[1] & 0xFFL) << 20)
                | ((header[2] & 0xF8L) >> 3 << 15)
                | ((header[2] & 0x03L) << 13)
                | ((header[3] & 0xFFL) << 5)
                | ((header[4] & 0xF8L) >> 3);

        return scrBase;
    }

    public PsReader(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                timestampAdjuster = new y_2(0L);
                buffer = new s_2();
                lastScrUs = -9223372036854775807L;
                firstPtsUs = -9223372036854775807L;
                lastPtsUs = -9223372036854775807L;
                break;
            default:
                timestampAdjuster = new y_2(0L);
                buffer = new s_2();
                lastScrUs = -9223372036854775807L;
                firstPtsUs = -9223372036854775807L;
                lastPtsUs = -9223372036854775807L;
                break;
        }
    }

    public final void writeHeaderAndRewind(j_2 seekPosition) {
        switch (kind) {
            case 0:
                byte[] header = A_2.c;
                buffer.E(header, header.length);
                headerWritten = true;

                seekPosition.G = 0;
                break;
            default:
                header = A_2.c;
                buffer.E(header, header.length);
                headerWritten = true;

                seekPosition.G = 0;
                break;

        }
    }
}
