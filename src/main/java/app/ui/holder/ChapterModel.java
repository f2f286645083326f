/*
 * Describes one chapter cover in a list and binds it onto a BookCoverView. h and i copy the
 * model's ref, click listener and progress onto the view; i copies only the fields that differ
 * from the previous model. d then reads those values back from the view to start the cover image
 * load, attach the click handler and show the progress. k builds the view in code, so l, the
 * layout-resource path, always throws. equals and hashCode cover the same three fields, and they
 * count the listener only by whether it is null.
 */
package app.ui.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.v_2;
import com.bumptech.glide.RequestBuilder;

import app.remote.RemoteRequestBuilder;
import images.ImageLoader;
import io.dalterio.buddhacomics.R;
import i2.a_2;
import storage.StorageReference;
import targets.BitmapViewTarget;
import targets.DrawableViewTarget;
import targets.ViewLoadTarget;
import threading.LoadExecutors;
import threading.ThreadChecks;

public class ChapterModel extends r_2<BookCoverView> implements v_2<BookCoverView> {

    public StorageReference ref = null;
    public int progress = 0;
    public View.OnClickListener clickListener = null;

    @Override
    public void d(BookCoverView object, int position) {
        w("The model was changed during the bind call.", position);
        // Reads the view's ref, not this model's, so the load uses whatever h or i last copied in.
        // A null ref skips the load but still sets the listener and the progress text.
        StorageReference viewRef = object.ref;
        if (viewRef != null) {
            RequestBuilder builder = ImageLoader.with(object.getContext()).n();
            builder.load(viewRef);
            RemoteRequestBuilder request = ((RemoteRequestBuilder) builder).applyRequestOptions(object.requestOptions);
            // A separate request for the ic_meditation drawable is stored in M of the main request
            // before that request starts.
            request.M = ImageLoader.with(object.getContext()).loadResource(R.drawable.ic_meditation);
            ImageView imageView = object.binding.ivBook;
            ThreadChecks.assertMainThread();
            if (imageView == null) {
                throw new NullPointerException("Argument must not be null");
            }
            // pick the optional transformation that matches the view's scale type
            a_2 options;
            // A transformation is chosen only when flag 2048 is clear, transformationAllowed is
            // set and the view has a scale type. A CENTER_CROP view, for example, uses c_4().j(),
            // while CENTER or MATRIX falls to the default and keeps the request unchanged.
            if (!a_2.hasFlag(request.flags, 2048) && request.transformationAllowed
                    && imageView.getScaleType() != null) {
                switch (imageView.getScaleType()) {
                    case CENTER_CROP:
                        options = request.c_4().j();
                        break;
                    case CENTER_INSIDE:
                    case FIT_XY:
                        options = request.c_4().k();
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        options = request.c_4().l();
                        break;
                    default:
                        options = request;
                        break;
                }
            } else {
                options = request;
            }
            // The target type follows H: exactly Bitmap gets a BitmapViewTarget, Drawable or any
            // subclass gets a DrawableViewTarget, and anything else throws.
            Class<?> transcodeClass = request.H;
            ViewLoadTarget target;
            if (Bitmap.class.equals(transcodeClass)) {
                target = new BitmapViewTarget(imageView);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new DrawableViewTarget(imageView);
            }
            // Starts the load with the chosen options and a target built on ivBook, using
            // LoadExecutors.MAIN_THREAD.
            request.B(target, null, options, LoadExecutors.MAIN_THREAD);
        }
        object.binding.ivBook.setOnClickListener(object.clickListener);
        // Progress 40 displays as "40%", and no clamping is applied.
        object.binding.tvProgress.setText(object.progress + "%");
    }

    @Override
    public void e(u_2 holder, BookCoverView object, int position) {
        w("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void f(m_2 modelCollector) {
        modelCollector.addInternal(this);
        g(modelCollector);
    }

    @Override
    public void h(BookCoverView boundObject) {
        // Copies all three fields onto the view unconditionally.
        boundObject.setRef(ref);
        boundObject.setClickListener(clickListener);
        boundObject.setProgress(progress);
    }

    @Override
    public void i(BookCoverView boundObject, r_2 previousModel) {
        // A previous model of another class cannot be compared, so all fields are copied, as in h.
        if (!(previousModel instanceof ChapterModel)) {
            boundObject.setRef(ref);
            boundObject.setClickListener(clickListener);
            boundObject.setProgress(progress);
            return;
        }

        ChapterModel that = (ChapterModel) previousModel;
        if ((ref != null) ? !ref.equals(that.ref)
                : that.ref != null) {
            boundObject.setRef(ref);
        }
        // Listeners are compared only by nullness, matching equals. Swapping one non-null listener
        // for another therefore does not call setClickListener here.
        if ((clickListener == null) != (that.clickListener == null)) {
            boundObject.setClickListener(clickListener);
        }
        if (progress != that.progress) {
            boundObject.setProgress(progress);
        }
    }


    @Override
    public View k(ViewGroup parent) {
        // Width fills the parent and height wraps the card's content.
        BookCoverView bookCoverView = new BookCoverView(parent.getContext());
        bookCoverView.setLayoutParams(
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        );
        return bookCoverView;
    }

    @Override
    public int l() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public r_2 o(long id) {
        // Returns this same instance after the super call.
        super.o(id);
        return this;
    }

    @Override
    public void v(BookCoverView object) {
        // Clears only the listener on the view; ref and progress stay until the next copy.
        object.setClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChapterModel)) return false;
        if (!super.equals(o)) return false;
        ChapterModel that = (ChapterModel) o;
        if ((ref != null) ? !ref.equals(that.ref)
                : that.ref != null) {
            return false;
        }
        if (progress != that.progress) return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each of the four zero terms only multiplies the running value by 31. The result
        // therefore still depends only on the super hash and the three fields that equals
        // compares.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (ref != null ? ref.hashCode() : 0);
        result = 31 * result + progress;
        // Counts the listener as 1 or 0, matching equals, which also ignores which listener it is.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChapterModel_{" +
                "ref_StorageReference=" + ref +
                ", progress_Int=" + progress +
                ", clickListener_OnClickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public int m(int width, int height, int position) {
        // Returns the width argument unchanged and ignores height and position.
        return width;
    }


    @Override
    public int n() {
        return 0;
    }
}
