/*
 * Tracks table invalidation for an androidx.work database. The constructor builds a
 * TableTriggerTracker over the given shadow-table map, view-table map and table names, and points
 * its reports at a method reference named notifyInvalidatedObservers. Along with it the
 * constructor creates a lock, a map and two refresh callbacks bound to this tracker. await asks
 * the table tracker to refresh and passes its continuation through. Otherwise it completes at once
 * with Unit.
 */
package app.core;
import kotlin.Unit;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class WorkDatabaseInvalidationTracker {

    public final WorkDatabase_Impl androidClient;
    public final RefreshCallback awaiter1;
    public final RefreshCallback awaiter2;
    public final ReentrantLock logSec;
    public final TableTriggerTracker observer;
    public final LinkedHashMap pDir;
    public final Object userSoc;

    public WorkDatabaseInvalidationTracker(WorkDatabase_Impl database, LinkedHashMap shadowTablesMap,
            LinkedHashMap viewTablesMap, String... tableNames) {
        this.androidClient = database;
        this.observer = new TableTriggerTracker(database, shadowTablesMap, viewTablesMap, tableNames, database.j,
                new MethodReference(1, this, WorkDatabaseInvalidationTracker.class, "notifyInvalidatedObservers",
                        "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 0, 7));
        this.pDir = new LinkedHashMap<>();
        this.logSec = new ReentrantLock();
        this.awaiter1 = new RefreshCallback(this);
        this.awaiter2 = new RefreshCallback(this);
        Collections.newSetFromMap(new IdentityHashMap<>()).getClass();
        this.userSoc = new Object();
        // The refresh condition is set only after the tracker exists, because the lambda refers
        // back to this fully built object.
        this.observer.refreshCondition = new TrackerLambda(28, this);
    }

    public final Object await(TrackerContinuation continuation) {
        BaseDatabase database = this.androidClient;
        // The refresh is skipped only when the database is in legacy mode and also closed. In that
        // case await returns Unit without touching the tracker.
        if (!database.inLegacyMode() || database.isOpen()) {
            Object result = this.observer.refresh(continuation);
            // A suspension has to reach the caller unchanged so its coroutine suspends as well.
            // Any other refresh result is dropped in favor of Unit.
            if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
