package images;

import android.content.Context;

import com.bumptech.glide.Glide;

import app.remote.RemoteRequestManager;

/**
 * The app's way into Glide: its request managers make RemoteRequestBuilders.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static RemoteRequestManager with(Context context) {
        return new RemoteRequestManager(Glide.get(context), null, null, context);
    }
}
