/*
 * Implemented by the activity that hosts the navigation graph.
 */
package obfuscated

interface NavigationProvider
