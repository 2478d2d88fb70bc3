/*
 * Runs one of several actions on a view click, chosen by the integer id given at construction, and
 * casts the stored target to the type that action needs. Ids 0 and 1 navigate: back from an
 * InfoFragment, or from the menu to a new ShopFragment. Id 2 cancels a dialog, id 4 clears an edit
 * field, and any other id, 3 included, toggles password masking. If the id and target types don't
 * match, the cast throws ClassCastException on click.
 */
package app.ui.fragments;

import dialogs.AppDialog;

import input.PasswordToggleIcon;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralleto.trailerparkboy.game.view.fragments.MOWFragmentMenu;

import util.StringDecryptor;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Typed as Object so one class can serve unrelated targets; the id decides the real type.
     */
    public final Object target;
    public final int id;

    public ActionClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0: {
                InfoFragment fragment = (InfoFragment) target;
                runtime.NullChecks.checkNotNull("this$0", fragment);
                StringDecryptor.navigateBack(fragment);
                return;
            }
            case 1: {
                MOWFragmentMenu menu = (MOWFragmentMenu) target;
                runtime.NullChecks.checkNotNull("this$0", menu);
                StringDecryptor.showFragment(menu, new ShopFragment());
                return;
            }
            case 2: {
                AppDialog dialog = (AppDialog) target;
                runtime.NullChecks.checkNotNull("this$0", dialog);
                dialog.cancel();
                return;
            }
            case 4: {
                input.ClearTextIcon holder = (input.ClearTextIcon) target;
                EditText editText = holder.editText;
                // With no EditText the click does nothing, and refreshState is skipped too.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Runs after clearing, and also when getText returned null.
                    holder.refreshState();
                }
                return;
            }
            default: {
                PasswordToggleIcon holder2 = (PasswordToggleIcon) target;
                TextView textView = holder2.textView;
                if (textView != null) {
                    // Saved before the transformation method is swapped, so the cursor can be put
                    // back afterwards.
                    int selection = textView.getSelectionEnd();
                    TextView textView2 = holder2.textView;
                    // Only a PasswordTransformationMethod counts as masked; any other method, or
                    // null, counts as shown, so the click masks it.
                    boolean masked = (textView2 != null) && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod);
                    if (masked) {
                        holder2.textView.setTransformationMethod(null);
                    } else {
                        holder2.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, and then the cursor
                    // is left as it is.
                    if (selection >= 0) {
                        holder2.textView.setSelection(selection);
                    }
                    holder2.refreshState();
                }
                return;
            }
        }
    }
}
