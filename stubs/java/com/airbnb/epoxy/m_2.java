// Stand-in for Epoxy's EpoxyController: builds its models and tells the view that shows them (host).
package com.airbnb.epoxy;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class m_2 {
    public final List<r_2> models = new ArrayList<>();
    /** The view that shows the models; run after each build. */
    public Runnable host;

    public void addInternal(r_2 model) {
        models.add(model);
    }

    protected abstract void buildModels();

    public void requestModelBuild() {
        models.clear();
        buildModels();
        if (host != null) {
            host.run();
        }
    }

    /** Builds the view of the model at the position and binds it: pre-bind, bind, post-bind. */
    @SuppressWarnings("unchecked")
    public View bind(ViewGroup parent, int position) {
        r_2 model = models.get(position);
        View view = model.k(parent);
        if (model instanceof v_2) {
            ((v_2) model).e(null, view, position);
        }
        model.h(view);
        if (model instanceof v_2) {
            ((v_2) model).d(view, position);
        }
        return view;
    }
}
