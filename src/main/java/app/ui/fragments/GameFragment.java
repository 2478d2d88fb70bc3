/*
 * Builds the game screen by inflating its layout, resolving each required child view in a fixed
 * order and wrapping them in a FragmentGameBinding. It fills the score and tries labels from
 * static counters held on StringDecryptor. It then hands the fragment and binding to a
 * MOWGamePresenter, wires the start button to that presenter and wires the back button to a
 * ClickHandler with token 0, which navigates back from this fragment. If any view is absent,
 * creation fails with the resource name of the first missing one.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.ralleto.trailerparkboy.R;

import databinding.FragmentGameBinding;
import game.score.MOWGamePresenter;
import util.StringDecryptor;
import androidx.viewbinding.ViewBindings;

public final class GameFragment extends Fragment {

    public static final int $stable = 0;
    /**
     * Null until onCreateView finds every required view, then holds the views of this fragment's
     * current layout.
     */
    public FragmentGameBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with the fragment's own inflater, not the one passed in.
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.fragment_game, null, false);
        // Holds the id of the view being looked up, so after a break it names the first missing
        // one for the error message.
        int id;
        // Each failed lookup breaks out of this block, skipping all binding setup and reaching the
        // throw below; for example, if item3 is absent, item1 and item2 were found, id equals
        // R.id.item3 and the message names that resource.
        missingId: {
            id = R.id.item1;
            ImageView item1 = (ImageView) ViewBindings.findChildViewById(view, R.id.item1);
            if (item1 == null) {
                break missingId;
            }
            id = R.id.item2;
            ImageView item2 = (ImageView) ViewBindings.findChildViewById(view, R.id.item2);
            if (item2 == null) {
                break missingId;
            }
            id = R.id.item3;
            ImageView item3 = (ImageView) ViewBindings.findChildViewById(view, R.id.item3);
            if (item3 == null) {
                break missingId;
            }
            id = R.id.item4;
            ImageView item4 = (ImageView) ViewBindings.findChildViewById(view, R.id.item4);
            if (item4 == null) {
                break missingId;
            }
            id = R.id.item5;
            ImageView item5 = (ImageView) ViewBindings.findChildViewById(view, R.id.item5);
            if (item5 == null) {
                break missingId;
            }
            id = R.id.item6;
            ImageView item6 = (ImageView) ViewBindings.findChildViewById(view, R.id.item6);
            if (item6 == null) {
                break missingId;
            }
            id = R.id.item7;
            ImageView item7 = (ImageView) ViewBindings.findChildViewById(view, R.id.item7);
            if (item7 == null) {
                break missingId;
            }
            id = R.id.item8;
            ImageView item8 = (ImageView) ViewBindings.findChildViewById(view, R.id.item8);
            if (item8 == null) {
                break missingId;
            }
            id = R.id.item9;
            ImageView item9 = (ImageView) ViewBindings.findChildViewById(view, R.id.item9);
            if (item9 == null) {
                break missingId;
            }
            id = R.id.score_back_button;
            ImageButton scoreBackButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.score_back_button);
            if (scoreBackButton == null) {
                break missingId;
            }
            id = R.id.score_title;
            TextView scoreTitle = (TextView) ViewBindings.findChildViewById(view, R.id.score_title);
            if (scoreTitle == null) {
                break missingId;
            }
            id = R.id.start_bt;
            ImageButton startBt = (ImageButton) ViewBindings.findChildViewById(view, R.id.start_bt);
            if (startBt == null) {
                break missingId;
            }
            id = R.id.tries_title;
            TextView triesTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tries_title);
            if (triesTitle == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so the layout's root element must be one or
            // this line throws.
            binding = new FragmentGameBinding((ConstraintLayout) view, item1, item2, item3, item4, item5, item6,
                    item7, item8, item9, scoreBackButton, scoreTitle, startBt, triesTitle);
            // Both labels format the current static score and tries values into string resources
            // that take an integer argument.
            scoreTitle.setText(requireContext().getString(R.string.score_text, Integer.valueOf(StringDecryptor.score)));
            binding.triesTitle.setText(requireContext().getString(R.string.tries, Integer.valueOf(StringDecryptor.tries)));
            // The presenter receives the completed binding, so it is built only after every view
            // was found.
            MOWGamePresenter gamePresenter = new MOWGamePresenter(this, binding);
            binding.startBt.setOnClickListener(new GameMenuClickListener(0, gamePresenter));
            // ClickHandler token 0 casts its target to GameFragment and navigates back.
            binding.scoreBackButton.setOnClickListener(new ClickHandler(0, this));
            return binding.rootView;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
