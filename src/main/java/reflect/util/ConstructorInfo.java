/*
 * Pairs a constructor with slots for its annotations and a cached index; all these slots start
 * empty.
 */
package reflect.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;

/**
 * Holds a constructor together with cached annotation data.
 */
public final class ConstructorInfo
{
    /**
     * -1 until set.
     */
    public int cachedIndex = -1;
    
    public final Constructor constructor;
    
    /**
     * Starts null, like parameterAnnotations, until some code assigns it.
     */
    public transient Annotation[] declaredAnnotations;
    
    public transient Annotation[][] parameterAnnotations;
    
    public ConstructorInfo(final Constructor constructor) {
        this.constructor = constructor;
    }
}
