package app.ui.holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import storage.StorageReference;

/**
 * A builder interface to be used with {@link PageModel} to construct a model.
 */

public interface PageModelBuilder {

    /**
     * Each setter returns the builder, so calls can be chained.
     */
    PageModelBuilder setRef(StorageReference storageReference);

    PageModelBuilder setPageLoadedCallback(Function0<Unit> callback);

    PageModelBuilder setTitle(CharSequence charSequence);

}
