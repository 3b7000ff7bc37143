/*
 * Single no-argument callback that returns nothing, run through invoke.
 */
package us.zalvonor.zalvonor.core.models;

public interface ActionListener {
    void invoke();
}
