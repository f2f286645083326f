/*
 * Shows one zoomable page image with a loading spinner and a retry panel. showLoading recycles the
 * old image, shows the spinner and hides the error group. When ref is set, it also starts a load
 * whose listener comes from getListener. That listener posts DrawablePageAction on success or
 * ShowErrorAction on failure to the main thread, and these swap the spinner for the image or for
 * the error group. onRetryClick starts the same kind of load again for the view's current ref.
 */
package app.ui.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import common.ContextExt;
import app.remote.MainThreadPoster;
import app.remote.RemoteRequestBuilder;
import kotlin.Unit;
import databinding.HolderPageBinding;
import engine.DiskCachePolicy;
import com.bumptech.glide.load.engine.GlideException;
import kotlin.jvm.functions.Function0;
import images.ImageLoader;
import io.dalterio.buddhacomics.R;
import app.coroutines.ChapterClickListener;
import i2.a_2;
import loading.LoadFuture;
import loading.LoadListener;
import loading.LoadOptions;
import storage.StorageReference;
import targets.LoadTarget;
import threading.LoadExecutors;
import views.ViewLookup;

public final class PageView extends ConstraintLayout {
    public final HolderPageBinding binding;

    public Function0<Unit> pageLoadedCallback;

    public final LoadOptions requestOptions;

    public StorageReference ref;

    public PageView(Context context) {
        super(context);
        ContextExt.layoutInflater(context).inflate(R.layout.holder_page, this);
        // id of the required child view that is looked up next, reported when missing
        int missingId = R.id.btn_error_repeat;
        MaterialButton btnErrorRepeat = (MaterialButton) ViewLookup.findChildViewById(this, R.id.btn_error_repeat);
        if (btnErrorRepeat != null) {
            missingId = R.id.group_error;
            Group groupError = (Group) ViewLookup.findChildViewById(this, R.id.group_error);
            if (groupError != null) {
                missingId = R.id.iv_book;
                SubsamplingScaleImageView ivBook = (SubsamplingScaleImageView) ViewLookup.findChildViewById(this,
                        R.id.iv_book);
                if (ivBook != null) {
                    missingId = R.id.progress;
                    CircularProgressIndicator progress = (CircularProgressIndicator) ViewLookup.findChildViewById(this,
                            R.id.progress);
                    if (progress != null) {
                        missingId = R.id.tv_retry_title;
                        AppCompatTextView tvRetryTitle = (AppCompatTextView) ViewLookup.findChildViewById(this,
                                R.id.tv_retry_title);
                        if (tvRetryTitle != null) {
                            binding = new HolderPageBinding(this, btnErrorRepeat, groupError, ivBook, progress,
                                    tvRetryTitle);
                            // Uses the same cast as the cover card: f() must return a LoadOptions,
                            // or construction fails with a cast error.
                            a_2 options = LoadOptions.withDiskCache(DiskCachePolicy.ALL).f();
                            requestOptions = (LoadOptions) options;
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Unlike showLoading, it leaves the image, spinner and error group as they are, and a null ref
     * does nothing.
     */
    public static void onRetryClick(PageView pageView, View view) {
        StorageReference ref = pageView.getRef();
        if (ref != null) {
            RequestBuilder builder = ImageLoader.with(pageView.getContext()).n();
            builder.load(ref);
            RemoteRequestBuilder request = ((RemoteRequestBuilder) builder).applyRequestOptions(pageView.requestOptions);
            LoadListener<Drawable> listener = pageView.getListener();
            // L is cleared before the listener from getListener is passed to w. The result then
            // reaches the page through that listener's callbacks.
            request.L = null;
            request.w(listener);
            request.M = ImageLoader.with(pageView.getContext()).loadResource(R.drawable.buddhist_01);
            // The future is passed in both target positions, and no view target is built, so only
            // DrawablePageAction puts an image into ivBook.
            LoadFuture target = new LoadFuture<>(Integer.MIN_VALUE, Integer.MIN_VALUE);
            request.B(target, target, request, LoadExecutors.DIRECT);
        }
    }

    public final void showLoading() {
        // Releases the previous page's image before a new load, so a reused view does not keep
        // showing the old page.
        binding.ivBook.recycle();
        View view = binding.progress;
        // 0 is View.VISIBLE and 8 is View.GONE, so the spinner shows and the error panel stays
        // hidden until a result arrives.
        view.setVisibility(0);
        Group group = binding.groupError;
        group.setVisibility(8);
        StorageReference storageReference = ref;
        if (storageReference != null) {
            RequestBuilder glideRequest = ImageLoader.with(getContext()).n();
            RemoteRequestBuilder imageRequest = (RemoteRequestBuilder) glideRequest;
            // The reference is written straight into K, with O set to true, instead of going
            // through load as onRetryClick does.
            imageRequest.K = storageReference;
            imageRequest.O = true;
            RemoteRequestBuilder request = ((RemoteRequestBuilder) glideRequest).applyRequestOptions(requestOptions);
            LoadListener<Drawable> listener = getListener();
            request.L = null;
            request.w(listener);
            request.M = ImageLoader.with(getContext()).loadResource(R.drawable.buddhist_01);
            LoadFuture target = new LoadFuture<>(Integer.MIN_VALUE, Integer.MIN_VALUE);
            request.B(target, target, request, LoadExecutors.DIRECT);
        }
        // The retry button is wired on every call, even when ref is null.
        binding.btnErrorRepeat.setOnClickListener(new ChapterClickListener(this));
    }

    private LoadListener<Drawable> getListener() {
        return new LoadListener() {
            @Override
            public boolean onResourceReady(Object resource, Object model, LoadTarget target, DataSource dataSource,
                    boolean isFirstResource) {
                Drawable drawable = (Drawable) resource;
                // A null drawable posts nothing, so the spinner stays visible.
                if (drawable != null) {
                    // View changes are posted to the main thread with a 0 delay.
                    MainThreadPoster.runOnMainThread(0L, new DrawablePageAction(PageView.this, drawable), 1);
                }
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException exception, Object model, LoadTarget target,
                    boolean isFirstResource) {
                // On failure, the error group with its retry button replaces the spinner.
                MainThreadPoster.runOnMainThread(0L, new ShowErrorAction(PageView.this), 1);
                return false;
            }
        };
    }

    public final Function0<Unit> getPageLoadedCallback() {
        return pageLoadedCallback;
    }

    public final StorageReference getRef() {
        return ref;
    }


    public final void setPageLoadedCallback(Function0<Unit> callback) {
        pageLoadedCallback = callback;
    }

    public final void setRef(StorageReference storageReference) {
        ref = storageReference;
    }
}
