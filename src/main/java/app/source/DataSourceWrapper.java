/*
 * Declares nothing itself and only combines DataSource with Closeable2 as an abstract type.
 */
package app.source;

import datasource.DataSource;

import resources.Closeable2;

public abstract class DataSourceWrapper implements DataSource, Closeable2 {
}
