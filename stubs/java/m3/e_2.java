// Stand-in for Play services' OnSuccessListener.
package m3;

public interface e_2 {
    void d(Object result);
}
