// Stand-in for Glide's Key.
package p1;

import java.security.MessageDigest;

public interface c_2 {
    void a(MessageDigest messageDigest);
}
