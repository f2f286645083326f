/*
 * A screen box in pixels; height comes before width in the constructor.
 */
package app.selection

data class SelectionRect(val left: Int, val top: Int, val height: Int, val width: Int)
