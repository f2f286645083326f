// Stand-in for AndroidX's ViewPager2 showing an Epoxy controller's models: it builds and binds only
// the page shown, and tells its callbacks when another page is selected.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.r_2;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private m_2 controller;
    private int currentItem;
    private r_2 pageModel;
    private View page;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(m_2 controller) {
        this.controller = controller;
        controller.host = this::showPage;
        showPage();
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * The item is not clamped, so a past-the-end item shows no page; AndroidX clamps it and
     * ignores calls with no adapter or pages.
     */
    public void setCurrentItem(int item) {
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showPage();
        for (OnPageChangeCallback callback : callbacks) {
            callback.onPageSelected(item);
        }
    }

    private void showPage() {
        r_2 model = currentItem < controller.models.size() ? controller.models.get(currentItem) : null;
        if (model != null && model.equals(pageModel)) {
            return;
        }
        if (page != null) {
            pageModel.v(page);
            removeView(page);
        }
        pageModel = model;
        page = model == null ? null : controller.bind(this, currentItem);
        if (page != null) {
            addView(page);
        }
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }
}
