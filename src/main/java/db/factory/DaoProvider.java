/*
 * Builds a repository over the held database on each call, chosen by type; every invoke returns a
 * new object.
 */
package db.factory;

import kotlin.jvm.functions.Function0;

import com.branelor.db.BlackHatDb_Impl;

import app.prefs.db.DeviceRepository;
import app.prefs.db.NotificationGroupRepository;
import app.prefs.db.SchoolRepository;

public final class DaoProvider implements Function0 {
    public final int type;
    public final BlackHatDb_Impl database;

    public DaoProvider(final BlackHatDb_Impl database, final int type) {
        this.type = type;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // 0 gives NotificationGroupRepository, 1 gives SchoolRepository, and any other value,
        // negatives included, gives DeviceRepository.
        switch (this.type) {
            default: {
                return new DeviceRepository(this.database);
            }
            case 1: {
                return new SchoolRepository(this.database);
            }
            case 0: {
                return new NotificationGroupRepository(this.database);
            }
        }
    }
}
