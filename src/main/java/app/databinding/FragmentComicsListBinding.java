/*
 * Holds the list's EpoxyRecyclerView, looked up once by id from the root. inflate builds the view
 * from fragment_comics_list without attaching it and passes it to bind, which also works on a view
 * inflated elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.dalterio.buddhacomics.R;

/**
 * View binding of fragment_comics_list.
 */
public final class FragmentComicsListBinding {
    public final View root;
    public final EpoxyRecyclerView recyclerView;

    private FragmentComicsListBinding(View root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static FragmentComicsListBinding bind(View root) {
        return new FragmentComicsListBinding(root);
    }

    public static FragmentComicsListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.fragment_comics_list, parent, false));
    }
}
