// Stand-in for Play services' OnCanceledListener.
package m3;

public interface b_2 {
    void b();
}
