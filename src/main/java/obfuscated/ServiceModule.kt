/*
 * The service module of the object graph: the base address of the app's server.
 */
package obfuscated

class ServiceModule(val baseUrl: String)
