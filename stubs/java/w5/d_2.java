// Stand-in for Firebase storage's Util.normalize.
package w5;

import android.net.Uri;

import java.io.UnsupportedEncodingException;

public final class d_2 {
    private d_2() {
    }

    public static Uri b(String uri) throws UnsupportedEncodingException {
        // Unlike Firebase, this stub parses without normalizing or validating.
        return Uri.parse(uri);
    }
}
