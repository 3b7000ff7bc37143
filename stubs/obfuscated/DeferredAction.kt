// Stands in for a merged library callback class of which only the constructor is called: kind 29 is
// AppForegroundTracker's activity initialization listener.
package obfuscated

class DeferredAction(kind: Int, target: Any)
