/*
 * State kept between calls to ObleVelRepository.execute. invokeSuspend writes the incoming value
 * to result, flags label, and calls execute once more with null and this instance.
 */
package app.chat.events;

import Qs.c_2;
import app.oblevel.ObleVelRepository;

public final class UserMetadataRefreshState extends Ss.c_2 {
    public Object result;
    public int label;
    /**
     * The repository whose execute is called again. It is set once at construction.
     */
    public final ObleVelRepository repository;

    public UserMetadataRefreshState(ObleVelRepository repository, c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.repository.execute(null, this);
    }
}
