/*
 * Supplier that builds a new TaskScheduler on every get call from five providers. It caches
 * nothing itself, so any reuse depends on what those providers return.
 */
package obfuscated;

import java.util.concurrent.Executor;

public final class TaskSchedulerFactory implements Supplier {
    public final Provider3 executorProvider;

    public final Provider3 registryProvider;

    public final RepositorySource repositoryProvider;

    public final Provider3 networkClientProvider;

    public final Provider3 analyticsProvider;

    public TaskSchedulerFactory(Provider3 executorProvider, Provider3 registryProvider, RepositorySource repositoryProvider, Provider3 networkClientProvider, Provider3 analyticsProvider) {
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
        ServiceRegistry registry = (ServiceRegistry) this.registryProvider.get();
        Repository repository = (Repository) this.repositoryProvider.get();
        NetworkClient networkClient = (NetworkClient) this.networkClientProvider.get();
        Analytics2 analytics = (Analytics2) this.analyticsProvider.get();
        TaskScheduler scheduler = new TaskScheduler((Executor) executor, registry, repository, networkClient, analytics);
        return scheduler;
    }
}
