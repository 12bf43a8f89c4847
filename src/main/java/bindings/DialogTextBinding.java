/*
 * Inflates the dialog text layout, whose root element is itself the TextView, and adds it to the
 * parent only when asked.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import fyahrebrands.nextv.fyahnext.R;

/** View binding of res/layout/dialog_text.xml: the dialog's text view. */
public final class DialogTextBinding {
    public final TextView root;

    private DialogTextBinding(TextView root) {
        this.root = root;
    }

    public static DialogTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast expects the layout's root to be a TextView; any other root type throws
        // ClassCastException here.
        TextView root = (TextView) inflater.inflate(R.layout.dialog_text, parent, false);
        if (attachToParent) parent.addView(root);
        return new DialogTextBinding(root);
    }
}
