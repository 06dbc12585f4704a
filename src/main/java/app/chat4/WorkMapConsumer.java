package app.chat4;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Any kind other than 0 routes to bindOwners. The map argument must be a HashMap or the cast
 * throws, and the result is always Unit.
 */
public final class WorkMapConsumer implements Function1 {
    // Selects which relation map of the owner gets filled
    public final int kind;
    public final WorkRepository owner;

    public WorkMapConsumer(WorkRepository workRepository, int i) {
        this.kind = i;
        this.owner = workRepository;
    }

    @Override
    public final Object invoke(Object map) {
        Unit unit = Unit.INSTANCE;
        HashMap hashMap = (HashMap) map;
        WorkRepository repository = this.owner;
        switch (this.kind) {
            case 0:
                repository.bindIds(hashMap);
                return unit;
            default:
                repository.bindOwners(hashMap);
                return unit;
        }
    }
}
