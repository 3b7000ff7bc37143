/*
 * The shipping speed of the user's order, chosen through the shipping API.
 */
package obfuscated

class ShippingRepository(val shippingApi: ShippingApi, val userRepository: UserRepository)
