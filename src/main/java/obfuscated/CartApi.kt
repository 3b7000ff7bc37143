/*
 * The app server's cart API (Retrofit).
 */
package obfuscated

interface CartApi
