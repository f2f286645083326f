package app.ui.holder;

import core.UnitValue;
import functions.NoArgFunction;
import storage.StorageReference;

/**
 * A builder interface to be used with {@link PageModel} to construct a model.
 */

public interface PageModelBuilder {

    /**
     * Each setter returns the builder, so calls can be chained.
     */
    PageModelBuilder setRef(StorageReference storageReference);

    PageModelBuilder setPageLoadedCallback(NoArgFunction<UnitValue> callback);

    PageModelBuilder setTitle(CharSequence charSequence);

}
