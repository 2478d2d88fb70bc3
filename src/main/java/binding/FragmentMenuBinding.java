/*
 * Holds the menu screen's root layout and its four image buttons, so callers reach them as fields
 * instead of looking them up. Every field is final and set once by the constructor, which does no
 * null checks.
 */
package binding;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of fragment_menu. */
public final class FragmentMenuBinding {
    public final ConstraintLayout root;
    public final ImageButton exitButton;
    public final ImageButton infoButton;
    public final ImageButton playButton;
    public final ImageButton shopButton;

    public FragmentMenuBinding(ConstraintLayout root, ImageButton exitButton, ImageButton infoButton,
            ImageButton playButton, ImageButton shopButton) {
        this.root = root;
        this.exitButton = exitButton;
        this.infoButton = infoButton;
        this.playButton = playButton;
        this.shopButton = shopButton;
    }
}
