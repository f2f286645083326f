/*
 * Switches a PageView from loading to failed on the main thread: it hides the spinner and shows
 * the error group with its retry button.
 */
package app.ui.holder;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorAction extends Lambda<Object> implements Function0<Object> {
    public final PageView pageView;


    @Override
    public Object invoke() {
        View view = pageView.binding.progress;
        view.setVisibility(8);
        Group group = pageView.binding.groupError;
        // 0 is View.VISIBLE.
        group.setVisibility(0);
        return Unit.INSTANCE;
    }

    public ShowErrorAction(PageView pageView) {
        super(0);
        this.pageView = pageView;
    }
}
