// Stands in for the unidentified library interface of something that can be started and cancelled,
// which NoOpCancelable implements.
package obfuscated;

public interface Cancelable {
    void start();

    void cancel();
}
