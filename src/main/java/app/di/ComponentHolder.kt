/*
 * Process-wide slot for the object graph; null until something assigns it.
 */
package app.di

object ComponentHolder {
    @JvmField
    var component: AppComponent? = null
}
