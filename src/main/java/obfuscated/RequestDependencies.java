/*
 * Immutable holder that bundles the executor, network client, repository and analytics objects so
 * they can be passed together to request-handling code.
 */
package obfuscated;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class RequestDependencies {
    public final EventStore apiService;
    public final SynchronizationGuard analytics;
    public final Executor executor;
    public final WorkScheduler repository;

    public RequestDependencies(Executor executor2, EventStore apiService2, WorkScheduler repository2, SynchronizationGuard analytics2) {
        this.executor = executor2;
        this.apiService = apiService2;
        this.repository = repository2;
        this.analytics = analytics2;
    }
}
