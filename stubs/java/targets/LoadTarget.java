// Stand-in for Glide's Target: what a load puts its result into.
package targets;

public interface LoadTarget {
    void onResourceReady(Object resource);
}
