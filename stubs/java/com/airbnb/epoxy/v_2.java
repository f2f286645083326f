// Stand-in for Epoxy's GeneratedModel.
package com.airbnb.epoxy;

public interface v_2<T> {
    /** handlePostBind */
    void d(T object, int position);

    /** handlePreBind */
    void e(u_2 holder, T object, int position);
}
