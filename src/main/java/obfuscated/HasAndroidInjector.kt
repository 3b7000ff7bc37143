/*
 * Implemented by the application and by MainActivity: each hands out the injector that fills the
 * objects created under it (the activity and services under the application, fragments under the
 * activity).
 */
package obfuscated

interface HasAndroidInjector {
    fun androidInjector(): AndroidInjector
}
