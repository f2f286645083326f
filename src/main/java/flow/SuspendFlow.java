/*
 * Marker interface joining a BaseFlow with a Kotlin function type.
 */
package flow;

public interface SuspendFlow<R> extends BaseFlow<R>, kotlin.Function<R> {
}
