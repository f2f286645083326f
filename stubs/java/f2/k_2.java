// Stand-in for Glide's RequestManagerTreeNode.
package f2;

public interface k_2 {
}
