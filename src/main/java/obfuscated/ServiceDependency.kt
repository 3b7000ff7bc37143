/*
 * Marks the upload service as built by the application graph; it carries nothing itself.
 */
package obfuscated

class ServiceDependency
