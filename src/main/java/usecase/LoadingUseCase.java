package usecase;

import storage.StorageReference;

/**
 * Told how each load of the remote loader ends.
 */
public interface LoadingUseCase {
    void onLoadSucceeded(StorageReference reference);

    void onLoadStopped(StorageReference reference);
}
