/*
 * Three static seeds, fixed once per class load. randomBase lies below 0xffffff, randomOffset lies
 * below 0x7fff, and counter starts at a random SecureRandom int.
 */
package app.ids;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdSequence {

    public final static int randomBase = (int)Math.floor(Math.random() * 0xffffff);
    public final static int randomOffset = (int)(Math.floor(Math.random() * 0x7fff));
    public static final AtomicInteger counter = new AtomicInteger(new SecureRandom().nextInt());


}
