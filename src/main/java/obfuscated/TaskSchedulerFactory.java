/*
 * Supplier that builds a new TaskScheduler on every get call from five providers. It caches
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

    public final Provider repositoryProvider;

    public final Provider networkClientProvider;

    public final Provider analyticsProvider;

    public TaskSchedulerFactory(Provider executorProvider, Provider registryProvider, Provider repositoryProvider, Provider networkClientProvider, Provider analyticsProvider) {
        this.executorProvider = executorProvider;
        this.registryProvider = registryProvider;
        this.repositoryProvider = repositoryProvider;
        this.networkClientProvider = networkClientProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // The providers are read in field order. The executor is read untyped and cast only when
        // TaskScheduler is constructed, so a wrong type shows up as ClassCastException after the
        // other four providers have already run.
        Object executor = this.executorProvider.get();
        BackendRegistry registry = (BackendRegistry) this.registryProvider.get();
        WorkScheduler repository = (WorkScheduler) this.repositoryProvider.get();
        EventStore networkClient = (EventStore) this.networkClientProvider.get();
        SynchronizationGuard analytics = (SynchronizationGuard) this.analyticsProvider.get();
        DefaultScheduler scheduler = new DefaultScheduler((Executor) executor, registry, repository, networkClient, analytics);
        return scheduler;
    }
}
