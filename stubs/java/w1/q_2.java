// Stand-in for Glide's MultiModelLoaderFactory.
package w1;

public final class q_2 {
}
