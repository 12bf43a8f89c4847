/*
 * Shows the QR dialog in a TvActivity and runs its fragment transaction. It then fires the web
 * view client's onPageFinished by hand and idles the main looper so the launched update job
 * completes. The tests read the JavaScript call, button text and scan text that the job produced
 * for each provider.
 */
package fr.nextv.atv.scenes.auth;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import bindings.QrCodeDialogBinding;
import fr.nextv.atv.app.TvActivity;
import login.QrCodeInfo;
import login.QrCodeProvider;
import web.Url;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrCodeDialogTest {
    private static QrCodeDialogBinding showLoaded(String code, QrCodeProvider provider) {
        var activity = Robolectric.setupActivity(TvActivity.class);
        var dialog = new QrCodeDialog(new QrCodeInfo(new Url("https://tv.example/link"), code), provider);
        dialog.show(activity.getFragmentManager(), "qr");
        // Until pending transactions run, onCreateView has not been called and binding is still
        // null.
        activity.getFragmentManager().executePendingTransactions();
        var webView = shadowOf(dialog.binding.webView);
        // The shadow web view loads no page, so the finish callback is invoked directly with the
        // last loaded URL.
        webView.getWebViewClient().onPageFinished(dialog.binding.webView, webView.getLastLoadedUrl());
        shadowOf(getMainLooper()).idle();
        return dialog.binding;
    }

    @Test
    public void fillsGoogleSignInWithTheCode() {
        QrCodeDialogBinding binding = showLoaded("AB12", QrCodeProvider.Google);
        assertEquals("loadZer('https://tv.example/link');", shadowOf(binding.webView).getLastEvaluatedJavascript());
        assertEquals("Sign in with Google", binding.signInButton.getText().toString());
        // With a code, the scan text adds "and enter code" and the code; with a null code, as in
        // the Apple case, it ends at the URL.
        assertEquals("Scan the QR code\nOR\nGo to https://tv.example/link and enter code AB12", binding.scanText.getText().toString());
    }

    @Test
    public void fillsAppleSignInWithoutACode() {
        QrCodeDialogBinding binding = showLoaded(null, QrCodeProvider.Apple);
        assertEquals("Sign in with apple", binding.signInButton.getText().toString());
        assertEquals("Scan the QR code\nOR\nGo to https://tv.example/link", binding.scanText.getText().toString());
    }
}
