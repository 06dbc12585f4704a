/*
 * Closeable collector with two suspending steps: collect reads a StreamSource into a FilePath
 * under a fetchAll continuation, and process handles one StreamItem.
 */
package app.network;

import app.stream.FilePath;

import app.stream.StreamItem;

import app.stream.StreamSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface StreamCollector extends AutoCloseable {
    Object collect(StreamSource streamSource, FilePath filePath, ProcessContinuation processContinuation);

    Object process(StreamItem streamItem, ContinuationImpl continuation);
}
