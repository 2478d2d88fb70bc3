/*
 * Builds the shop screen by inflating its layout, resolving the buy button, back button, score
 * label and tries label in order, and storing them in a FragmentShopBinding. The labels are filled
 * from the static score and tries counters on StringDecryptor. The back button gets a
 * MenuFragmentClickListener with token 1 and the buy button a GameMenuClickListener with token 2,
 * both targeting this fragment. A missing view aborts creation with the name of the first one not
 * found.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.ralleto.trailerparkboy.R;

import databinding.FragmentShopBinding;
import util.StringDecryptor;
import androidx.viewbinding.ViewBindings;

public final class ShopFragment extends Fragment {

    public static final int $stable = 0;
    public FragmentShopBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with the fragment's own inflater, not the one passed in.
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.fragment_shop, null, false);
        int id;
        // The id holds the view being checked, so a break reports exactly which one is missing;
        // for example, if shop_score_title is absent, buyBt and shopBackButton were already found
        // and the message names shop_score_title.
        missingId: {
            id = R.id.buy_bt;
            ImageButton buyBt = (ImageButton) ViewBindings.findChildViewById(view, R.id.buy_bt);
            if (buyBt == null) {
                break missingId;
            }
            id = R.id.shop_back_button;
            ImageButton shopBackButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.shop_back_button);
            if (shopBackButton == null) {
                break missingId;
            }
            id = R.id.shop_score_title;
            TextView shopScoreTitle = (TextView) ViewBindings.findChildViewById(view, R.id.shop_score_title);
            if (shopScoreTitle == null) {
                break missingId;
            }
            id = R.id.tries_title;
            TextView triesTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tries_title);
            if (triesTitle == null) {
                break missingId;
            }
            // The layout's root must be a ConstraintLayout for this cast to succeed.
            binding = new FragmentShopBinding((ConstraintLayout) view, buyBt, shopBackButton, shopScoreTitle, triesTitle);
            shopScoreTitle.setText(requireContext().getString(R.string.score_text, Integer.valueOf(StringDecryptor.score)));
            binding.triesTitle.setText(requireContext().getString(R.string.tries, Integer.valueOf(StringDecryptor.tries)));
            binding.shopBackButton.setOnClickListener(new MenuFragmentClickListener(1, this));
            binding.buyBt.setOnClickListener(new GameMenuClickListener(2, this));
            return binding.rootView;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
