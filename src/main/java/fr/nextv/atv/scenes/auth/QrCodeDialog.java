/*
 * Shows the QR sign-in dialog: onCreateView inflates the binding, enables JavaScript in its web
 * view and loads the bundled qr.html asset. Once that page finishes loading, a coroutine on a main
 * scope runs the update job with this dialog, the sign-in info and the provider. That job reaches
 * the page and the texts through the public binding field.
 */
package fr.nextv.atv.scenes.auth;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.auth.QrCodeUpdateJob;
import bindings.QrCodeDialogBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import login.QrCodeInfo;
import login.QrCodeProvider;

/**
 * The QR sign-in dialog: the QR code of the sign-in URL, the provider's button and the scan text.
 */
public class QrCodeDialog extends DialogFragment {
    public QrCodeDialogBinding binding;
    private final QrCodeInfo info;
    private final QrCodeProvider provider;

    public QrCodeDialog(QrCodeInfo info, QrCodeProvider provider) {
        this.info = info;
        this.provider = provider;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = QrCodeDialogBinding.inflate(inflater, container, false);
        // JavaScript has to be on for the update job's script call into the page to run.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The page's loadZer exists only once it has loaded.
                BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new QrCodeUpdateJob(QrCodeDialog.this, info, provider, null));
            }
        });
        // The client is set before loading starts, so onPageFinished is not missed for this first
        // load.
        binding.webView.loadUrl("file:///android_asset/qr.html");
        return binding.root;
    }
}
