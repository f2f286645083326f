/*
 * Describes one comic page and binds it onto a full-screen PageView. h and i copy the page's
 * storage reference and loaded callback onto the view; i copies them only when they differ from
 * the previous model. d then calls showLoading, which starts loading from the reference the view
 * now holds. Each builder setter calls s() before its change and returns the model for chaining,
 * and setTitle passes its text to p. equals and hashCode compare the reference, and for the
 * callback they check only whether one is present.
 */
package app.ui.holder;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import storage.StorageReference;

public class PageModel extends r_2<PageView> implements v_2<PageView>, PageModelBuilder {

    public StorageReference ref;

    public Function0<Unit> pageLoadedCallback;


    @Override
    public void d(PageView object, int position) {
        w("The model was changed during the bind call.", position);
        // showLoading loads whatever ref h or i last copied onto the view. With a null ref it only
        // resets the spinner and the error group.
        object.showLoading();
    }

    @Override
    public void e(u_2 holder, PageView object, int position) {
        w("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void f(m_2 modelCollector) {
        modelCollector.addInternal(this);
        g(modelCollector);
    }

    @Override
    public void h(PageView boundObject) {
        boundObject.setRef(ref);
        boundObject.setPageLoadedCallback(pageLoadedCallback);
    }

    @Override
    public void i(PageView boundObject, r_2 previousModel) {
        // A model of another class gives nothing to compare, so both fields are copied.
        if (!(previousModel instanceof PageModel)) {
            boundObject.setRef(ref);
            boundObject.setPageLoadedCallback(pageLoadedCallback);
            return;
        }

        PageModel that = (PageModel) previousModel;
        if ((ref != null) ? !ref.equals(that.ref)
                : that.ref != null) {
            boundObject.setRef(ref);
        }
        // Only a change in whether a callback is present triggers a copy. Replacing one non-null
        // callback with another leaves the view's callback in place.
        if ((pageLoadedCallback == null) != (that.pageLoadedCallback == null)) {
            boundObject.setPageLoadedCallback(pageLoadedCallback);
        }
    }


    @Override
    public View k(ViewGroup parent) {
        PageView pageView = new PageView(parent.getContext());
        // Both dimensions fill the parent, so each page takes the whole area.
        pageView.setLayoutParams(
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        );
        return pageView;
    }

    @Override
    public int l() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public r_2 o(long id) {
        super.o(id);
        return this;
    }

    @Override
    public PageModelBuilder setRef(StorageReference ref) {
        s();
        this.ref = ref;
        return this;
    }

    @Override
    public PageModelBuilder setPageLoadedCallback(Function0<Unit> pageLoadedCallback) {
        s();
        this.pageLoadedCallback = pageLoadedCallback;
        return this;
    }

    @Override
    public void v(PageView object) {
        // After this, a load that finishes on the view invokes no callback, because
        // DrawablePageAction skips a null one. ref is left as it is.
        object.setPageLoadedCallback(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PageModel)) return false;
        if (!super.equals(o)) return false;
        PageModel that = (PageModel) o;
        if ((ref != null) ? !ref.equals(that.ref)
                : that.ref != null) {
            return false;
        }
        if ((pageLoadedCallback == null) != (that.pageLoadedCallback == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (ref != null ? ref.hashCode() : 0);
        // The callback adds 1 or 0, matching equals, which checks only whether one is present.
        result = 31 * result + (pageLoadedCallback != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only ref is printed; the callback is left out.
        return "PageModel_{" +
                "ref_StorageReference=" + ref +
                "}" + super.toString();
    }

    @Override
    public int m(int width, int height, int position) {
        // Returns the width argument unchanged.
        return width;
    }

    @Override
    public int n() {
        return 0;
    }

    @Override
    public PageModelBuilder setTitle(CharSequence charSequence) {
        p(charSequence);
        return this;
    }
}
