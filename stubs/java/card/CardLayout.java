// Stand-in for Material's MaterialCardView, laid out as a frame.
package card;

import android.content.Context;
import android.widget.FrameLayout;

public class CardLayout extends FrameLayout {
    public CardLayout(Context context) {
        super(context);
    }
}
