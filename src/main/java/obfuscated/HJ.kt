/*
 * The core module token of the object graph; id tells instances apart where one is made with one.
 */
package obfuscated

class HJ @JvmOverloads constructor(val id: Int = 0)
