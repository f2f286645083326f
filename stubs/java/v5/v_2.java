// Stand-in for Firebase storage's StreamDownloadTask. Scheduled (B), it opens gs://bucket/path as the
// file <storage.root>/path off the main thread (storage.root: a system property, by default
// stubs/storage) and tells the success listeners, with the stream, or the failure listeners.
package v5;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import storage.StorageReference;

public class v_2 extends s_2 {
    private final StorageReference reference;
    /** The opened stream. */
    public InputStream s;

    public v_2(StorageReference reference) {
        this.reference = reference;
    }

    /** schedule */
    public void B() {
        Thread thread = new Thread(this::run, "storage download");
        thread.setDaemon(true);
        thread.start();
    }

    private void run() {
        if (!z(IN_PROGRESS, false)) {
            return;
        }
        File file = new File(System.getProperty("storage.root", "stubs/storage"), reference.f.getPath());
        Exception error = null;
        try {
            s = new FileInputStream(file);
        } catch (IOException e) {
            error = e;
        }
        finish(error);
    }

    private synchronized void finish(Exception error) {
        if (h == CANCELING) {
            A(new int[]{CANCELED}, false);
            try {
                if (s != null) {
                    s.close();
                }
            } catch (IOException ignored) {
                // the stream was not handed on
            }
        } else if (error == null) {
            z(SUCCESS, false);
            fire(b, listener -> listener.onSuccess(new c_2(this)));
        } else {
            z(FAILURE, false);
            Exception failure = error;
            fire(c, listener -> listener.onFailure(failure));
        }
    }

    /** TaskSnapshot */
    public static class c_2 {
        public final v_2 this$0;

        c_2(v_2 task) {
            this$0 = task;
        }
    }
}
