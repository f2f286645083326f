// Stand-in for Glide's Options.
package p1;

public final class e_2 {
}
