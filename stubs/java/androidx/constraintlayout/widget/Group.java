// Stand-in for ConstraintLayout's Group: its visibility goes to the sibling views that its
// constraint_referenced_ids name.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Group extends View {
    private String referencedIds;

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("constraint_referenced_ids".equals(attrs.getAttributeName(i))) {
                referencedIds = attrs.getAttributeValue(i);
            }
        }
    }

    /**
     * Visibility reaches the named siblings at once here, whereas ConstraintLayout applies a
     * group's visibility during its parent's layout pass.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (referencedIds == null || !(getParent() instanceof View)) {
            return;
        }
        for (String name : referencedIds.split(",")) {
            int id = getResources().getIdentifier(name.trim(), "id", getContext().getPackageName());
            View view = ((View) getParent()).findViewById(id);
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}
