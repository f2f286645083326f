package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.dalterio.buddhacomics.R;

/**
 * View binding of fragment_comics_list.
 */
public final class FragmentComicsListBinding {
    public final CoordinatorLayout root;
    public final EpoxyRecyclerView recyclerView;

    private FragmentComicsListBinding(CoordinatorLayout root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static FragmentComicsListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentComicsListBinding((CoordinatorLayout) inflater.inflate(R.layout.fragment_comics_list, parent, false));
    }
}
