/*
 * Enum with a single constant, FEEDBACK.
 */
package model;

public enum AboutType {
    FEEDBACK
}
