/*
 * The network module of the object graph: the endpoint that photo uploads go to.
 */
package obfuscated

class NetworkModule(val uploadEndpoint: String)
