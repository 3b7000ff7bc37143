/*
 * Immutable holder that bundles the executor, network client, repository and analytics objects so
 * they can be passed together to request-handling code.
 */
package obfuscated;

import java.util.concurrent.Executor;

public final class RequestDependencies {
    public final NetworkClient apiService;
    public final Analytics2 analytics;
    public final Executor executor;
    public final Repository repository;

    public RequestDependencies(Executor executor2, NetworkClient apiService2, Repository repository2, Analytics2 analytics2) {
        this.executor = executor2;
        this.apiService = apiService2;
        this.repository = repository2;
        this.analytics = analytics2;
    }
}
