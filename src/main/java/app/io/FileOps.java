/*
 * cleanDirectory first checks that the path is an existing directory. It then lists every entry
 * and streams the entries into a ForEachCollector, which shares an IoAction(5), an
 * ExceptionMapper, a counter and a reference that holds an IOException list. After the stream has
 * finished, any exceptions left in that reference are thrown together as one IOExceptionList, so a
 * single failing entry does not stop the others from being visited.
 */
package app.io;

import app.functional.IoAction;
import app.io.streams.ExceptionMapper;
import app.io.streams.ForEachCollector;
import app.streams.StreamWrapper;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Stream;

import org.apache.commons.io.IOExceptionList;

public abstract class FileOps {
    public static final int ZERO;

    static {
        ZERO = 0;
        BigInteger kilo = BigInteger.valueOf(1024L);
        kilo.multiply(kilo.multiply(kilo.multiply(kilo.multiply(kilo.multiply(kilo)))));
        kilo.multiply(BigInteger.valueOf(1024L).multiply(BigInteger.valueOf(1152921504606846976L)));
    }

    public static void cleanDirectory(File directory) throws IOException {
        IoAction original = new IoAction(5);
        // The exists check tells a plain file apart from a missing path. A file gives
        // IllegalArgumentException, and a path that is absent gives FileNotFoundException.
        if (!directory.isDirectory()) {
            if (directory.exists()) {
                throw new IllegalArgumentException("Parameter 'directory' is not a directory: '" + directory + "'");
            }
            throw new FileNotFoundException("Directory '" + directory + "' does not exist.");
        }

        // A null filter asks for every entry. File.listFiles returns null when listing fails,
        // which the next check turns into an IOException.
        File[] files = directory.listFiles((FileFilter) null);
        if (files == null) {
            throw new IOException("Unknown I/O error listing contents of directory: " + directory);
        }

        StreamWrapper wrapper = StreamWrapper.of(Stream.of(files));
        ExceptionMapper supplier = new ExceptionMapper();

        AtomicReference<List<IOException>> reference = new AtomicReference<>();
        AtomicInteger nn = new AtomicInteger();
        // The reference starts empty, so if nothing is ever stored in it, no exception list exists
        // afterwards.
        ForEachCollector lam = new ForEachCollector(original, reference, supplier, nn);

        Stream<Object> stream = ((Stream) wrapper.stream);
        stream.forEach(lam);

        List<IOException> values = reference.get();
        int ii = IOExceptionList.C;
        int size = values != null ? values.size() : 0;
        // The test is true only when size is non-zero. A null list gives size 0 and the method
        // returns normally; two collected exceptions give size 2 and both are thrown inside the
        // IOExceptionList.
        if ((size == 0 ? 1 : 0) == 0) {
            throw new IOExceptionList(null, values);
        }
    }
}
