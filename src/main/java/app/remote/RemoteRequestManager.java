/*
 * Request manager that hands out RemoteRequestBuilder instances from as, so builders reached
 * through k, n and loadResource keep the remote type. It also wraps any options passed to q in
 * RemoteRequestOptions unless they already have that type.
 */
package app.remote;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class RemoteRequestManager extends RequestManager {

    @NonNull
    @Override
    public RequestBuilder as(@NonNull Class resourceClass) {
        // Every builder is built from this manager's f and g fields plus the manager itself. The
        // casts in k, n and loadResource rely on as returning this type.
        return new RemoteRequestBuilder<>(f, this, resourceClass, g);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder k() {
        // Builds a Bitmap builder and applies this manager's stored options field q to it through
        // x_4.
        return (RemoteRequestBuilder) as(Bitmap.class).x_4(q);
    }

    @CheckResult
    @NonNull
    public RemoteRequestBuilder<Drawable> loadResource(Integer model) {
        // n() creates the default builder, and load(Integer) then runs through
        // RemoteRequestBuilder's override.
        return (RemoteRequestBuilder<Drawable>) n().load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder n() {
        return (RemoteRequestBuilder) super.n();
    }

    @Override
    public void q(@NonNull loading.LoadOptions requestOptions) {
        // Options that already have the remote type pass through unchanged. Any others are applied
        // onto a fresh RemoteRequestOptions by applyRemoteOptions before reaching the superclass.
        super.q(requestOptions instanceof RemoteRequestOptions ? requestOptions : new RemoteRequestOptions().applyRemoteOptions(requestOptions));
    }

    public RemoteRequestManager(Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

}
