/*
 * The core module token of the object graph.
 */
package obfuscated

class CoreModule
