/*
 * Declares two accessors, one for a request manager and one for an image source.
 */
package image.loader;

public interface ImageComponents
{
    X4.j_2 getRequestManager();
    
    p5.g_2 getImageSource();
}
