// Stand-in for Epoxy's TypedEpoxyController.
package com.airbnb.epoxy;

public abstract class TypedEpoxyController<T> extends m_2 {
    private T data;

    /**
     * Calling requestModelBuild directly is allowed here; Epoxy throws and requires setData.
     */
    public void setData(T data) {
        this.data = data;
        requestModelBuild();
    }

    @Override
    protected final void buildModels() {
        buildModels(data);
    }

    protected abstract void buildModels(T data);
}
