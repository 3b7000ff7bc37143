/*
 * Produces a value chosen by kind each time get is called, with no caching, so kinds 0 and 2 build
 * a fresh object on every call.
 */
package obfuscated;

import android.content.Context;

import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

import javax.inject.Provider;

public final class ServiceProvider implements Provider {
    public final int kind;
    public final Object source;

    public ServiceProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            // Kinds 0 to 2 expect source to be another ServiceProvider whose own source is a
            // Context. Any other kind returns source itself, which is how that inner Context
            // holder is built.
            case 0:
                return new CreationContextFactory((Context) ((ServiceProvider) source).source, new WallTimeClock(), new UptimeClock());
            case 1:
                String packageName = ((Context) ((ServiceProvider) source).source).getPackageName();
                if (packageName != null) {
                    return packageName;
                }
                // A null package name is refused here rather than passed on to callers that
                // require a value.
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            case 2:
                Context context = (Context) ((ServiceProvider) source).source;
                return new SchemaManager(SchemaManager.SCHEMA_VERSION, context, "com.google.android.datatransport.events");
            default:
                return source;
        }
    }
}
