/*
 * Shared Cancelable whose start and cancel methods do nothing at all.
 */
package obfuscated;

public final class NoOpCancelable implements Cancelable {
    public static final NoOpCancelable INSTANCE = new NoOpCancelable();

    @Override
    public final void start() {}

    @Override
    public final void cancel() {}
}
