package com.airbnb.epoxy;

/**
 * A module argument of AppComponentImpl.
 */
public final class d0_2 {
    public d0_2(int id) {
    }
}
