/*
 * Stands in for an unidentified library class whose click action a merged click listener
 * calls; what the action does is not in the first commit, so it does nothing.
 */
package obfuscated;

public class ClickActionTarget {
    public void performAction() {
    }
}
