/*
 * Builds the info screen, which holds only a back button: it inflates the layout, checks that the
 * button exists and binds it, then gives it an ActionClickListener with token 0 and this fragment
 * as target.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.ralleto.trailerparkboy.R;

import databinding.FragmentInfoBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoFragment extends Fragment {

    public static final int $stable = 0;
    public FragmentInfoBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with the fragment's own inflater, not the one passed in.
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with a null parent and attachToRoot false; the fragment framework attaches the
        // returned root itself.
        View view = layoutInflater.inflate(R.layout.fragment_info, null, false);
        ImageButton infoBackButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.info_back_button);
        // A missing button throws here with its resource name instead of failing later on a null
        // reference.
        if (infoBackButton == null) {
            String resourceName = view.getResources().getResourceName(R.id.info_back_button);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new FragmentInfoBinding((ConstraintLayout) view, infoBackButton);
        infoBackButton.setOnClickListener(new ActionClickListener(0, this));
        return binding.rootView;
    }
}
