/*
 * Builds the main menu by inflating fragment_menu and finding its four image buttons. The buttons
 * are wrapped in a FragmentMenuBinding that is kept on the fragment. Each button gets its own
 * listener, built from an integer and this fragment, and the binding's root layout is returned as
 * the fragment's view. If any button is missing from the layout, creation fails with a
 * NullPointerException naming that button's resource.
 */
package com.ralleto.trailerparkboy.game.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.fragments.ActionClickListener;
import app.ui.fragments.ClickHandler;
import app.ui.fragments.GameMenuClickListener;
import app.ui.fragments.MenuFragmentClickListener;

import androidx.viewbinding.ViewBindings;

import binding.FragmentMenuBinding;

import com.ralleto.trailerparkboy.R;

import runtime.Intrinsics;

public final class MOWFragmentMenu extends Fragment {
    public static final int defaultState = 0;
    /**
     * Assigned in onCreateView and null before the first call, so listeners or callers that read
     * it earlier hit the uninitialized-property path.
     */
    public FragmentMenuBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        // Uses the fragment's own inflater with no parent rather than the passed inflater and
        // container, so the root gets no parent layout params until the fragment manager attaches
        // it.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_menu, null, false);
        // i always holds the id being looked up at that moment, so the final exception names the
        // first missing button; for example, if info_bt is absent, i is R.id.info_bt when the
        // lookup returns null.
        int i = R.id.exit_bt;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.exit_bt);
        if (imageButton != null) {
            i = R.id.info_bt;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.info_bt);
            if (imageButton2 != null) {
                i = R.id.play_bt;
                ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.play_bt);
                if (imageButton3 != null) {
                    i = R.id.shop_bt;
                    ImageButton imageButton4 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.shop_bt);
                    if (imageButton4 != null) {
                        // The inflated root is cast to ConstraintLayout, so the layout's top
                        // element must be one, or this throws ClassCastException.
                        this.binding = new FragmentMenuBinding((ConstraintLayout) inflate, imageButton, imageButton2, imageButton3, imageButton4);
                        // The play button is wired through the local reference, while the other
                        // three are reached through the binding fields.
                        imageButton3.setOnClickListener(new MenuFragmentClickListener(0, this));
                        FragmentMenuBinding fragmentMenuBinding = this.binding;
                        // Right after the assignment above, these null checks pass; the throw
                        // branches after each block run only if binding is unset at that point.
                        if (fragmentMenuBinding != null) {
                            fragmentMenuBinding.exitButton.setOnClickListener(new GameMenuClickListener(1, this));
                            FragmentMenuBinding fragmentMenuBinding2 = this.binding;
                            if (fragmentMenuBinding2 != null) {
                                fragmentMenuBinding2.infoButton.setOnClickListener(new ClickHandler(1, this));
                                FragmentMenuBinding fragmentMenuBinding3 = this.binding;
                                if (fragmentMenuBinding3 != null) {
                                    fragmentMenuBinding3.shopButton.setOnClickListener(new ActionClickListener(1, this));
                                    FragmentMenuBinding fragmentMenuBinding4 = this.binding;
                                    if (fragmentMenuBinding4 != null) {
                                        ConstraintLayout constraintLayout = fragmentMenuBinding4.root;
                                        Intrinsics.checkNotNullExpressionValue("binding.root", constraintLayout);
                                        return constraintLayout;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into the full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
