/*
 * Gives the game screen direct fields for its root layout, a grid of nine dice image views, the
 * score and tries texts, and the start and back buttons. MOWGamePresenter gathers item1 to item9
 * into one list in that order, so this numbering fixes which view shows which die. All fields are
 * final and set only by the constructor, whose argument order must match the fields it copies.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of fragment_game. */
public final class FragmentGameBinding {
    public final ConstraintLayout rootView;
    public final ImageView item1, item2, item3, item4, item5, item6, item7, item8, item9;
    public final ImageButton scoreBackButton;
    public final TextView scoreTitle;
    public final ImageButton startBt;
    public final TextView triesTitle;

    public FragmentGameBinding(ConstraintLayout rootView, ImageView item1, ImageView item2, ImageView item3,
            ImageView item4, ImageView item5, ImageView item6, ImageView item7, ImageView item8, ImageView item9,
            ImageButton scoreBackButton, TextView scoreTitle, ImageButton startBt, TextView triesTitle) {
        this.rootView = rootView;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
        this.item9 = item9;
        this.scoreBackButton = scoreBackButton;
        this.scoreTitle = scoreTitle;
        this.startBt = startBt;
        this.triesTitle = triesTitle;
    }
}
