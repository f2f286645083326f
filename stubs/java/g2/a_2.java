// Stand-in for Glide's AppGlideModule.
package g2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class a_2 {
    /** registerComponents */
    public abstract void a(Context context, Glide glide, Registry registry);
}
