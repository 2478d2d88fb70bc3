/*
 * An icon whose activated state mirrors whether its field is masked; textView must be set before
 * refreshState is called.
 */
package input;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

/** An icon that masks or shows its field's text; activated while the text is masked. */
public class PasswordToggleIcon extends ImageView {
    public EditText textView;

    public PasswordToggleIcon(Context context) {
        super(context);
    }

    public void refreshState() {
        // Any other transformation, or none at all, counts as shown and clears the activated
        // state.
        setActivated(textView.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
