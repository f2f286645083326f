// Stand-in for Glide's ModelLoader and its LoadData.
package com.bumptech.glide.load.model;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;

public interface ModelLoader<M, D> {
    LoadData<D> buildLoadData(M model, int width, int height, Options options);

    boolean handles(M model);

    class LoadData<D> {
        public final DataFetcher<D> fetcher;

        /**
         * Unlike Glide's LoadData, the key is dropped instead of being kept as the source key.
         */
        public LoadData(Key key, DataFetcher<D> fetcher) {
            this.fetcher = fetcher;
        }
    }
}
