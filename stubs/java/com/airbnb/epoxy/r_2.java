// Stand-in for Epoxy's EpoxyModel: a model that builds and binds one view. Models are equal when
// they are of one class with one id.
package com.airbnb.epoxy;

import android.view.View;
import android.view.ViewGroup;

public abstract class r_2<T> {
    private long id;

    /** bind */
    public abstract void h(T view);

    /** bind with the previously bound model */
    public abstract void i(T view, r_2 previouslyBoundModel);

    /** buildView */
    public abstract View k(ViewGroup parent);

    /** getDefaultLayout */
    public abstract int l();

    /** getSpanSize */
    public abstract int m(int totalSpanCount, int position, int itemCount);

    /** getViewType */
    public abstract int n();

    /** unbind */
    public abstract void v(T view);

    /** addTo */
    public abstract void f(m_2 controller);

    /** id */
    public r_2 o(long id) {
        this.id = id;
        return this;
    }

    /** id */
    public r_2 p(CharSequence key) {
        return o(key.toString().hashCode());
    }

    /** onMutation */
    public void s() {
    }

    /** addWithDebugValidation */
    public void g(m_2 controller) {
    }

    /** validateStateHasNotChangedSinceHash */
    public void w(String descriptionOfChange, int modelPosition) {
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((r_2) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
