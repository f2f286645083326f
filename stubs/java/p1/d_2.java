// Stand-in for Glide's Option.
package p1;

public final class d_2 {
}
