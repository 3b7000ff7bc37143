/*
 * Holds the activity a click handler navigates in.
 */
package obfuscated

class HostHolder(val host: Any)
