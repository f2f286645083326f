/*
 * Log tag taken from the object's runtime class simple name, for example ChapterFragment.
 */
package app.logging

object Logs {
    @JvmStatic
    fun tagOf(owner: Any): String = owner.javaClass.simpleName
}
