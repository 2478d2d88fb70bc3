/*
 * An icon tied to an EditText that must be set before refreshState; it shows only while the field
 * has text.
 */
package input;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/** An icon that clears its EditText; it shows only while there is text. */
public class ClearTextIcon extends ImageView {
    public EditText editText;

    public ClearTextIcon(Context context) {
        super(context);
    }

    public void refreshState() {
        // Empty text gives GONE, so the icon also gives up its layout space.
        setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
