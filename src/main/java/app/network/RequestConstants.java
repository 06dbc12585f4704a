/*
 * Holds three shared LazyHolder values, built once at class load, that wrap "GET", the
 * ReportAction default and null.
 */
package app.network;

import app.lazy.LazyHolder;

public abstract class RequestConstants {
    public static final LazyHolder getMethod = new LazyHolder("GET");
    public static final LazyHolder defaultMethod = new LazyHolder(ReportAction.defaultAction);
    public static final LazyHolder nullMethod = new LazyHolder(null);
}
