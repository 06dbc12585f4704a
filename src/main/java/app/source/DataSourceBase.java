/*
 * Abstract type joining DataSource and Closeable2 that adds no members.
 */
package app.source;

import datasource.DataSource;

import resources.Closeable2;

public abstract class DataSourceBase implements DataSource, Closeable2 {
}
