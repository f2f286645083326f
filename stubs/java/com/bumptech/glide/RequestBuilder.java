// Stand-in for Glide's RequestBuilder. into (B) runs the loader registered for the model's class,
// decodes the stream with BitmapFactory, tells the listeners and puts the result into the target;
// on a failure it tells the listeners and loads the error builder. A model that is an Integer is a
// drawable resource, as Glide's resource loader reads it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import i2.a_2;
import loading.LoadListener;
import targets.LoadTarget;

public class RequestBuilder<TranscodeType> extends a_2<RequestBuilder<TranscodeType>> {
    /** model */
    public Object K;
    /** isModelSet */
    public boolean O;
    /** requestListeners */
    public List<LoadListener> L;
    /** errorBuilder */
    public RequestBuilder M;
    /** transcodeClass */
    public Class<?> H;
    private final Glide glide;
    private final Context context;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.H = transcodeClass;
        this.context = context;
    }

    /** addListener */
    public RequestBuilder w(LoadListener listener) {
        if (L == null) {
            L = new ArrayList<>();
        }
        L.add(listener);
        return this;
    }

    public RequestBuilder load(Object model) {
        K = model;
        O = true;
        return this;
    }

    public RequestBuilder load(Integer resourceId) {
        return load((Object) resourceId);
    }

    /** apply */
    public RequestBuilder x_4(a_2 options) {
        return (RequestBuilder) super.a(options);
    }

    /** into */
    public void B(LoadTarget target, LoadListener targetListener, a_2 options, Executor executor) {
        Object model = K;
        // A resource id is read through Context.getDrawable and passed on as a Drawable even when
        // the transcode class is Bitmap, where Glide would decode it to the requested class.
        if (model instanceof Integer) {
            Drawable drawable = context.getDrawable((Integer) model);
            executor.execute(() -> ready(drawable, DataSource.LOCAL, target, targetListener));
            return;
        }
        // The options argument is ignored, and no size or cache applies. Integer.MIN_VALUE is
        // Glide's original-size value, and the stream is decoded whole by BitmapFactory.
        ModelLoader.LoadData<InputStream> data = glide.registry.loaderFor(model).buildLoadData(model, Integer.MIN_VALUE, Integer.MIN_VALUE, new com.bumptech.glide.load.Options());
        data.fetcher.loadData(Priority.NORMAL, new com.bumptech.glide.load.data.DataFetcher.DataCallback<InputStream>() {
            @Override
            public void onDataReady(InputStream stream) {
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                data.fetcher.cleanup();
                if (bitmap == null) {
                    onLoadFailed(new IllegalStateException("Cannot decode " + model));
                    return;
                }
                Object resource = Bitmap.class.equals(H) ? bitmap : new BitmapDrawable(context.getResources(), bitmap);
                executor.execute(() -> ready(resource, data.fetcher.getDataSource(), target, targetListener));
            }

            @Override
            public void onLoadFailed(Exception e) {
                data.fetcher.cleanup();
                GlideException failure = new GlideException("Failed to load " + model, e);
                executor.execute(() -> failed(failure, target, targetListener, executor));
            }
        });
    }

    private List<LoadListener> listeners(LoadListener targetListener) {
        List<LoadListener> all = L == null ? new ArrayList<>() : new ArrayList<>(L);
        if (targetListener != null) {
            all.add(targetListener);
        }
        return all;
    }

    private void ready(Object resource, DataSource source, LoadTarget target, LoadListener targetListener) {
        boolean handled = false;
        for (LoadListener listener : listeners(targetListener)) {
            handled |= listener.onResourceReady(resource, K, target, source, true);
        }
        if (!handled) {
            target.onResourceReady(resource);
        }
    }

    private void failed(GlideException e, LoadTarget target, LoadListener targetListener, Executor executor) {
        boolean handled = false;
        for (LoadListener listener : listeners(targetListener)) {
            handled |= listener.onLoadFailed(e, K, target, true);
        }
        // The error builder runs only when no listener returns true. Glide starts it on any
        // failure, whatever the listeners return.
        if (!handled && M != null) {
            M.B(target, null, M, executor);
        }
    }
}
