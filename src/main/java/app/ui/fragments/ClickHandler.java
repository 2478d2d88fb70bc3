/*
 * Dispatches a view click to one of four actions, casting the stored target to whichever type that
 * action expects.
 */
package app.ui.fragments;

import actions.ClickAction;

import android.view.View;

import com.ralleto.trailerparkboy.game.view.fragments.MOWFragmentMenu;

import components.ActionComponent;
import util.StringDecryptor;

// Shared click listener; $token selects which action runs for the target.
public final class ClickHandler implements View.OnClickListener {
  public final int $token;
  public final Object target;

  public ClickHandler(int token, Object target) {
    this.$token = token;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // Any token other than 0, 1 or 2 falls through to ClickAction.execute, and a target of the
    // wrong type for its token fails with ClassCastException at click time, not at construction.
    switch ($token) {
      case 0:
        StringDecryptor.navigateBack((GameFragment)target);
        return;
      case 1:
        StringDecryptor.showFragment((MOWFragmentMenu)target, new InfoFragment());
        return;
      case 2:
        ((ActionComponent)target).performAction();
        return;
    } 
    ((ClickAction)target).execute();
  }
}
