// Stand-in for Glide's DownsampleStrategy.
package z1;

public final class k_2 {
}
