/*
 * Builds a clickable list row from the holder_about layout. The constructor inflates the layout
 * into itself, resolves the divider, icon and title children into a HolderAboutBinding, and throws
 * if any of them is missing. It then applies the theme's selectable background and starts with
 * type FEEDBACK. type and clickListener are plain fields that callers read and replace through the
 * accessors.
 */
package app.ui.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import common.ContextExt;
import databinding.HolderAboutBinding;
import io.dalterio.buddhacomics.R;
import model.AboutType;
import views.ViewLookup;

public final class AboutView extends ConstraintLayout {
    public final HolderAboutBinding binding;

    public AboutType type;

    public View.OnClickListener clickListener;

    public AboutView(Context context) {
        super(context);
        // Inflating with this as root attaches the layout's children to this view, so the lookups
        // below search its own subtree.
        ContextExt.layoutInflater(context).inflate(R.layout.holder_about, this);
        // id of the required child view that is looked up next, reported when missing
        int missingId = R.id.divider_view;
        View dividerView = ViewLookup.findChildViewById(this, R.id.divider_view);
        if (dividerView != null) {
            missingId = R.id.iv_icon;
            AppCompatImageView ivIcon = (AppCompatImageView) ViewLookup.findChildViewById(this, R.id.iv_icon);
            if (ivIcon != null) {
                missingId = R.id.tv_title;
                AppCompatTextView tvTitle = (AppCompatTextView) ViewLookup.findChildViewById(this, R.id.tv_title);
                if (tvTitle != null) {
                    binding = new HolderAboutBinding(this, dividerView, ivIcon, tvTitle);
                    TypedValue value = new TypedValue();
                    // Resolves the theme attribute to a drawable resource id so the row gets the
                    // platform's standard touch feedback as its background.
                    getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
                    setBackgroundResource(value.resourceId);
                    type = AboutType.FEEDBACK;
                    return;
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then names the first absent
        // child; a layout without tv_title, for example, fails with tv_title's resource name.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    public final AboutType getType() {
        return type;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setType(AboutType type) {
        this.type = type;
    }
}
