/*
 * Holds the info screen's root layout and its back button, set once by the constructor and never
 * changed afterwards.
 */
package databinding;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of fragment_info. */
public final class FragmentInfoBinding {
    public final ConstraintLayout rootView;
    public final ImageButton infoBackButton;

    public FragmentInfoBinding(ConstraintLayout rootView, ImageButton infoBackButton) {
        this.rootView = rootView;
        this.infoBackButton = infoBackButton;
    }
}
