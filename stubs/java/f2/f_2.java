// Stand-in for Glide's Lifecycle.
package f2;

public interface f_2 {
}
