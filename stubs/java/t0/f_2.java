// Stand-in for AndroidX's MultiDexApplication.
package t0;

import android.app.Application;

public class f_2 extends Application {
}
