// Stand-in for Play services' OnFailureListener.
package m3;

public interface d_2 {
    void c(Exception e);
}
