// Stand-in for Firebase storage's OnPausedListener.
package v5;

public interface e_2 {
    void a(Object snapshot);
}
