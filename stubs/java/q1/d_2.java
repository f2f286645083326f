// Stand-in for Glide's DataFetcher and its DataCallback.
package q1;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface d_2<T> {
    /** loadData */
    void c(Priority priority, a_2<? super T> callback);

    /** cleanup */
    void b();

    void cancel();

    /** getDataClass */
    Class<T> a();

    /** getDataSource */
    DataSource d();

    interface a_2<T> {
        /** onLoadFailed */
        void e(Exception e);

        /** onDataReady */
        void f(T data);
    }
}
