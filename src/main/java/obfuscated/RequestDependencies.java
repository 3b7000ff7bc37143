/*
 * Immutable holder that bundles the executor, event store, work scheduler and synchronization guard so
 * they can be passed together to request-handling code.
 */
package obfuscated;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class RequestDependencies {
    public final EventStore eventStore;
    public final SynchronizationGuard guard;
    public final Executor executor;
    public final WorkScheduler workScheduler;

    public RequestDependencies(Executor executor, EventStore eventStore, WorkScheduler workScheduler, SynchronizationGuard guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }
}
