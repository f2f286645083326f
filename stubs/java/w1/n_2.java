// Stand-in for Glide's ModelLoaderFactory.
package w1;

public interface n_2<M, D> {
    /** build */
    m_2<M, D> b(q_2 factory);
}
