/*
 * Routes two clicks by id: id 0 opens a new GameFragment from MOWFragmentMenu, and any other id
 * navigates back from a ShopFragment. The target is typed as Fragment but must be the subclass the
 * id expects, or the cast throws on click.
 */
package app.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralleto.trailerparkboy.game.view.fragments.MOWFragmentMenu;

import util.StringDecryptor;

public final class MenuFragmentClickListener implements View.OnClickListener {
    public final Fragment target;
    public final int id;

    public MenuFragmentClickListener(int id, Fragment target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        Fragment target = this.target;
        switch (id) {
            case 0: {
                MOWFragmentMenu menu = (MOWFragmentMenu) target;
                runtime.NullChecks.checkNotNull("this$0", menu);
                // Each click builds a fresh GameFragment, not a reused one.
                StringDecryptor.showFragment(menu, new GameFragment());
                return;
            }
            default: {
                ShopFragment shop = (ShopFragment) target;
                runtime.NullChecks.checkNotNull("this$0", shop);
                StringDecryptor.navigateBack(shop);
                return;
            }
        }
    }
}
