/*
 * Abstract type joining DataSource and Closeable that adds no members.
 */
package app.source;

import datasource.DataSource;

import java.io.Closeable;

public abstract class DataSourceBase implements DataSource, Closeable {
}
