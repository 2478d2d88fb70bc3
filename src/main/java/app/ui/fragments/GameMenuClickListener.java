/*
 * Handles three game buttons by id, sharing the tries and score counters held as static fields on
 * StringDecryptor. Id 0 spends one try to start a round: it disables the start button, decrements
 * tries, updates the tries label and launches StartGameCoroutine on a main-dispatcher scope. Id 1
 * ends the app, and any other id runs the shop purchase that turns score into a try. Tries is
 * decremented only while positive, and score is reduced only when it is at least 20, so neither
 * drops below zero here.
 */
package app.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralleto.trailerparkboy.R;
import com.ralleto.trailerparkboy.game.view.fragments.MOWFragmentMenu;

import kotlinx.coroutines.CoroutineScopeKt;

import util.StringDecryptor;

import kotlinx.coroutines.Dispatchers;

import game.score.MOWGamePresenter;
import game.score.StartGameCoroutine;

public final class GameMenuClickListener implements View.OnClickListener {
    public final Object target;
    public final int id;

    public GameMenuClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0: {
                MOWGamePresenter p = (MOWGamePresenter) target;
                runtime.NullChecks.checkNotNull("$presenter", p);
                // With tries at 0 the click is ignored and the start button stays enabled.
                if (StringDecryptor.tries > 0) {
                    databinding.FragmentGameBinding b = p.binding;
                    // Disabling the button first stops further taps from starting another round;
                    // this click never re-enables it.
                    b.startBt.setEnabled(false);
                    StringDecryptor.tries--;
                    // Formatted after the decrement, so tries 3 shows 2.
                    String text = p.fragment.requireContext()
                            .getString(R.string.tries, StringDecryptor.tries);
                    b.triesTitle.setText(text);
                    // A scope on the main dispatcher lets the coroutine update the binding views.
                    StringDecryptor.launch(
                            CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                            null, new StartGameCoroutine(p, null), 3);
                }
                return;
            }
            case 1: {
                // Closes every activity and ends the process.
                Fragment fragment = (MOWFragmentMenu) target;
                runtime.NullChecks.checkNotNull("this$0", fragment);
                fragment.requireActivity().finishAffinity();
                // finishAffinity only schedules the activities to finish; the kill ends the
                // process at once.
                android.os.Process.killProcess(android.os.Process.myPid());
                return;
            }
            default: {
                ShopFragment shop = (ShopFragment) target;
                runtime.NullChecks.checkNotNull("this$0", shop);
                // Trades 20 points for one extra try.
                if (StringDecryptor.score >= 20) {
                    // Example: score 35 and tries 2 become 15 and 3; with score 19 nothing changes
                    // and the labels are not refreshed.
                    StringDecryptor.score -= 20;
                    StringDecryptor.tries++;
                    databinding.FragmentShopBinding b2 = shop.binding;
                    // The counters have already changed by this point, so a null binding throws
                    // after the purchase has taken effect.
                    if (b2 == null) {
                        runtime.NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    String text = shop.requireContext()
                            .getString(R.string.score_text, StringDecryptor.score);
                    b2.shopScoreTitle.setText(text);
                    // The binding is read again for the second label, with the same null check.
                    databinding.FragmentShopBinding b3 = shop.binding;
                    if (b3 == null) {
                        runtime.NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    String text2 = shop.requireContext()
                            .getString(R.string.tries, StringDecryptor.tries);
                    b3.triesTitle.setText(text2);
                }
                return;
            }
        }
    }
}
