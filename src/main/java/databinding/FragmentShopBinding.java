/*
 * Holds the shop screen's root layout, its buy and back buttons, and the texts for score and
 * tries. The fields are final and set only by the constructor, which takes them in the order buy,
 * back, score, tries.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of fragment_shop. */
public final class FragmentShopBinding {
    public final ConstraintLayout rootView;
    public final ImageButton buyBt;
    public final ImageButton shopBackButton;
    public final TextView shopScoreTitle;
    public final TextView triesTitle;

    public FragmentShopBinding(ConstraintLayout rootView, ImageButton buyBt, ImageButton shopBackButton,
            TextView shopScoreTitle, TextView triesTitle) {
        this.rootView = rootView;
        this.buyBt = buyBt;
        this.shopBackButton = shopBackButton;
        this.shopScoreTitle = shopScoreTitle;
        this.triesTitle = triesTitle;
    }
}
