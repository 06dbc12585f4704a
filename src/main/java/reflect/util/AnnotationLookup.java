/*
 * Contract for finding an annotation by annotation type, plus an int size.
 */
package reflect.util;

import java.lang.annotation.Annotation;

public interface AnnotationLookup
{
    Annotation getAnnotation(final Class<?> annotationType);
    
    int size();
}
