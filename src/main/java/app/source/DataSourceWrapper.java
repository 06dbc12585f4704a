/*
 * Declares nothing itself and only combines DataSource with Closeable as an abstract type.
 */
package app.source;

import datasource.DataSource;

import java.io.Closeable;

public abstract class DataSourceWrapper implements DataSource, Closeable {
}
