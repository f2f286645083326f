/*
 * RequestBuilder subclass whose overrides mostly call the superclass version and cast the result
 * to RemoteRequestBuilder, so chained calls keep this type. The exceptions are load(Object), which
 * sets the model fields directly; w, which returns this after the superclass call; and clone,
 * which goes through c_4. RemoteRequestManager.as is where these builders are created. Each cast
 * throws ClassCastException if the superclass hands back an object of another type.
 */
package app.remote;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class RemoteRequestBuilder<TranscodeType> extends RequestBuilder {

    @NonNull
    @Override
    public RequestBuilder w(@NonNull loading.LoadListener target) {
        // The superclass result is dropped and this instance is returned, so the chain always
        // stays on this builder.
        super.w(target);
        return this;
    }

    @NonNull
    @Override
    public RequestBuilder load(@Nullable Object model) {
        // super.load is not called here. The model, null included, is stored in K, and O is set to
        // true.
        K = model;
        O = true;
        return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public RequestBuilder load(@Nullable Integer index) {
        // The Integer overload does go through the superclass, unlike load(Object) above.
        return (RemoteRequestBuilder<TranscodeType>) super.load(index);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public RequestBuilder x_4(@NonNull i2.a_2 options) {
        return (RemoteRequestBuilder<TranscodeType>) super.x_4(options);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RemoteRequestBuilder<TranscodeType> applyRequestOptions(@NonNull i2.a_2<?> options) {
        // Does the same work as x_4, but takes a wildcard-typed parameter and declares the subtype
        // as its return, so callers need no cast.
        return (RemoteRequestBuilder<TranscodeType>) super.x_4(options);
    }

    @SuppressWarnings("unchecked")
    @Override
    public i2.a_2 a(@NonNull i2.a_2 options) {
        // Delegates to super.x_4 rather than super.a, so a and x_4 behave identically on this
        // builder.
        return (RemoteRequestBuilder<TranscodeType>) super.x_4(options);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public RemoteRequestBuilder<TranscodeType> c_4() {
        // clone also ends up here, so both copy paths share the superclass c_4 logic.
        return (RemoteRequestBuilder<TranscodeType>) super.c_4();
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public i2.a_2 d(@NonNull Class cls) {
        return (RemoteRequestBuilder<TranscodeType>) super.d(cls);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    public i2.a_2 e(@NonNull engine.DiskCachePolicy strategy) {
        return (RemoteRequestBuilder<TranscodeType>) super.e(strategy);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public i2.a_2 j() {
        return (RemoteRequestBuilder<TranscodeType>) super.j();
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public i2.a_2 k() {
        return (RemoteRequestBuilder<TranscodeType>) super.k();
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public i2.a_2 l() {
        return (RemoteRequestBuilder<TranscodeType>) super.l();
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public i2.a_2 n(int width, int height) {
        return (RemoteRequestBuilder<TranscodeType>) super.n(width, height);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public i2.a_2 o(@NonNull Priority priority) {
        return (RemoteRequestBuilder<TranscodeType>) super.o(priority);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public i2.a_2 q(@NonNull com.bumptech.glide.load.Option option, @NonNull Object value) {
        return (RemoteRequestBuilder<TranscodeType>) super.q(option, value);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public i2.a_2 r(@NonNull com.bumptech.glide.load.Key key) {
        return (RemoteRequestBuilder<TranscodeType>) super.r(key);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public i2.a_2 s(boolean v) {
        return (RemoteRequestBuilder<TranscodeType>) super.s(v);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public i2.a_2 g(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy transformationClass) {
        return (RemoteRequestBuilder<TranscodeType>) super.g(transformationClass);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public i2.a_2 v(boolean e) {
        return (RemoteRequestBuilder<TranscodeType>) super.v(e);
    }

    /**
     * Arguments pass straight to the superclass. RemoteRequestManager.as supplies its own f and g
     * fields, with itself as the request manager.
     */
    public RemoteRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public Object clone() {
        // Routes through c_4 instead of Object.clone, so the copy is whatever the superclass c_4
        // produces, cast to this type.
        return c_4();
    }

}
