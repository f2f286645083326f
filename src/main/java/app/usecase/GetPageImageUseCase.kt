/*
 * Receives the remote loader's load results and logs each one under the GetPageImageUseCase tag. A
 * success gives a debug line and a stopped load gives a warning, each with a path read from the
 * reference.
 */
package app.usecase

import android.util.Log
import storage.StorageReference
import usecase.LoadingUseCase

/** Where the remote loader reports how each load ended. */
class GetPageImageUseCase : LoadingUseCase {
    override fun onLoadSucceeded(reference: StorageReference) {
        Log.d(TAG, "loaded ${reference.f.path}")
    }

    override fun onLoadStopped(reference: StorageReference) {
        Log.w(TAG, "not loaded ${reference.f.path}")
    }

    private companion object {
        const val TAG = "GetPageImageUseCase"
    }
}
