/*
 * Stands in for an unidentified library class (minified cw) whose click action a merged click listener
 * calls; what the action does is not in the first commit, so it does nothing.
 */
package obfuscated;

public class cw {
    public void u() {
    }
}
