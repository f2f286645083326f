/*
 * Options of the remote type. Most overrides call the superclass method and cast the result back
 * to RemoteRequestOptions, so chained calls keep this type. i instead sets the flag y and returns
 * this, and clone goes through c_4. RemoteRequestManager.q uses applyRemoteOptions to convert
 * options of any other type.
 */
package app.remote;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;

public final class RemoteRequestOptions extends loading.LoadOptions {

    @CheckResult
    public RemoteRequestOptions applyRemoteOptions(@NonNull i2.a_2<?> options) {
        // Same work as a, but with a wildcard-typed parameter and the subtype as its declared
        // return.
        return (RemoteRequestOptions) super.a(options);
    }

    @CheckResult
    @Override
    public i2.a_2 a(@NonNull i2.a_2 options) {
        return (RemoteRequestOptions) super.a(options);
    }

    @CheckResult
    @Override
    public i2.a_2 b() {
        // Each cast like this one throws ClassCastException if the superclass returns an object
        // that is not a RemoteRequestOptions.
        return (RemoteRequestOptions) super.b();
    }

    @CheckResult
    @Override
    public i2.a_2 c_4() {
        return (RemoteRequestOptions) super.c_4();
    }

    @CheckResult
    @Override
    public i2.a_2 d(@NonNull Class cls) {
        return (RemoteRequestOptions) super.d(cls);
    }

    @CheckResult
    @Override
    public i2.a_2 e(@NonNull engine.DiskCachePolicy strategy) {
        return (RemoteRequestOptions) super.e(strategy);
    }

    @CheckResult
    @Override
    public i2.a_2 f() {
        return (RemoteRequestOptions) super.f();
    }

    @CheckResult
    @Override
    public i2.a_2 g(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy transformationClass) {
        return (RemoteRequestOptions) super.g(transformationClass);
    }

    @Override
    public i2.a_2 i() {
        // super.i is not called. Only y is set, and this same instance is returned.
        y = true;
        return this;
    }

    @CheckResult
    @Override
    public i2.a_2 j() {
        return (RemoteRequestOptions) super.j();
    }

    @CheckResult
    @Override
    public i2.a_2 k() {
        return (RemoteRequestOptions) super.k();
    }

    @CheckResult
    @Override
    public i2.a_2 l() {
        return (RemoteRequestOptions) super.l();
    }

    @CheckResult
    @Override
    public i2.a_2 n(int width, int height) {
        return (RemoteRequestOptions) super.n(width, height);
    }

    @CheckResult
    @Override
    public i2.a_2 o(@NonNull Priority priority) {
        return (RemoteRequestOptions) super.o(priority);
    }

    @CheckResult
    @Override
    public i2.a_2 q(@NonNull com.bumptech.glide.load.Option option, @NonNull Object value) {
        return (RemoteRequestOptions) super.q(option, value);
    }

    @CheckResult
    @Override
    public i2.a_2 r(@NonNull com.bumptech.glide.load.Key key) {
        return (RemoteRequestOptions) super.r(key);
    }

    @CheckResult
    @Override
    public i2.a_2 s(boolean v) {
        return (RemoteRequestOptions) super.s(v);
    }

    @CheckResult
    @Override
    public i2.a_2 v(boolean e) {
        return (RemoteRequestOptions) super.v(e);
    }

    @Override
    @CheckResult
    public Object clone() {
        // Delegates to c_4 instead of Object.clone, so the copy comes from the superclass c_4
        // logic.
        return (RemoteRequestOptions) super.c_4();
    }

}
