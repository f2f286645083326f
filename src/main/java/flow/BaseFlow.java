/*
 * Generic marker interface over a type R that declares no members.
 */
package flow;

public interface BaseFlow<R> {
}
