/*
 * Supplier that builds a new DefaultScheduler on every get call from five providers. It caches
 * nothing itself, so any reuse depends on what those providers return.
 */
package obfuscated;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class TaskSchedulerFactory implements Provider {
    public final Provider executorProvider;

    public final Provider registryProvider;

    public final Provider workSchedulerProvider;

    public final Provider eventStoreProvider;

    public final Provider guardProvider;

    public TaskSchedulerFactory(Provider executorProvider, Provider registryProvider, Provider workSchedulerProvider, Provider eventStoreProvider, Provider guardProvider) {
        this.executorProvider = executorProvider;
        this.registryProvider = registryProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public Object get() {
        // The providers are read in field order. The executor is read untyped and cast only when
        // DefaultScheduler is constructed, so a wrong type shows up as ClassCastException after the
        // other four providers have already run.
        Object executor = this.executorProvider.get();
        BackendRegistry registry = (BackendRegistry) this.registryProvider.get();
        WorkScheduler workScheduler = (WorkScheduler) this.workSchedulerProvider.get();
        EventStore eventStore = (EventStore) this.eventStoreProvider.get();
        SynchronizationGuard guard = (SynchronizationGuard) this.guardProvider.get();
        return new DefaultScheduler((Executor) executor, registry, workScheduler, eventStore, guard);
    }
}
