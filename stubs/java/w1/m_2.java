// Stand-in for Glide's ModelLoader and its LoadData.
package w1;

import p1.c_2;
import p1.e_2;
import q1.d_2;

public interface m_2<M, D> {
    /** buildLoadData */
    a_2<D> a(M model, int width, int height, e_2 options);

    /** handles */
    boolean b(M model);

    class a_2<D> {
        public final d_2<D> fetcher;

        public a_2(c_2 key, d_2<D> fetcher) {
            this.fetcher = fetcher;
        }
    }
}
