/*
 * Inflates the QR sign-in layout, attaching it to the parent only on request, and looks up the web
 * view, sign-in button and scan text once; the QR dialog fills all three after its page loads.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import fyahrebrands.nextv.fyahnext.R;

/** View binding of res/layout/qr_code_dialog.xml. */
public final class QrCodeDialogBinding {
    public final View root;
    public final WebView webView;
    public final Button signInButton;
    public final TextView scanText;

    /**
     * findViewById gives null for an id absent from the layout, so a missing view shows up as a
     * null field rather than failing here.
     */
    private QrCodeDialogBinding(View root) {
        this.root = root;
        webView = root.findViewById(R.id.web_view);
        signInButton = root.findViewById(R.id.sign_in_button);
        scanText = root.findViewById(R.id.scan_text);
    }

    public static QrCodeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qr_code_dialog, parent, false);
        if (attachToParent) parent.addView(root);
        return new QrCodeDialogBinding(root);
    }
}
