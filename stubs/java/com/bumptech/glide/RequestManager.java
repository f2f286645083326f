// Stand-in for Glide's RequestManager: makes request builders.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import i2.a_2;
import loading.LoadOptions;

public class RequestManager {
    /** The options of a bitmap request. */
    protected static final a_2 q = new LoadOptions();
    public final Glide f;
    public final Context g;

    /**
     * The lifecycle and tree node are ignored, so these requests are not paused or cleared with
     * the lifecycle as Glide's are.
     */
    public RequestManager(Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        f = glide;
        g = context;
    }

    public RequestBuilder as(Class resourceClass) {
        return new RequestBuilder(f, this, resourceClass, g);
    }

    /** asBitmap */
    public RequestBuilder k() {
        return as(Bitmap.class).x_4(q);
    }

    /** asDrawable */
    public RequestBuilder n() {
        return as(Drawable.class);
    }

    /** setRequestOptions */
    public void q(LoadOptions requestOptions) {
    }
}
