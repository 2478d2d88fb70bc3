package dialogs;

import android.app.Dialog;
import android.content.Context;

public class AppDialog extends Dialog {
    public static final int stability = 0;

    public AppDialog(Context context) {
        super(context);
    }
}
