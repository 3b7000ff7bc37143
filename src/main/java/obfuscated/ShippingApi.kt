/*
 * The app server's shipping API (Retrofit).
 */
package obfuscated

interface ShippingApi
