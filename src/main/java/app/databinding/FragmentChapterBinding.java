/*
 * Inflates fragment_chapter and looks up its pager, floating button, bottom bar and back button
 * once by id, so the fragment reads them as plain fields. The view is not attached to the parent
 * here: the fragment returns it from onCreateView and the fragment manager adds it. A view id
 * absent from the layout leaves its field null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.dalterio.buddhacomics.R;

/**
 * View binding of fragment_chapter.
 */
public final class FragmentChapterBinding {
    public final View root;
    public final ViewPager2 viewPager;
    public final FloatingActionButton fb;
    public final View bottomAppBar;
    public final View btnBack;

    private FragmentChapterBinding(View root) {
        this.root = root;
        this.viewPager = root.findViewById(R.id.view_pager);
        this.fb = root.findViewById(R.id.fb);
        this.bottomAppBar = root.findViewById(R.id.bottom_app_bar);
        this.btnBack = root.findViewById(R.id.btn_back);
    }

    public static FragmentChapterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentChapterBinding(inflater.inflate(R.layout.fragment_chapter, parent, false));
    }
}
