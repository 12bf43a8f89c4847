/*
 * Coroutine body that refreshes the QR sign-in dialog from a QR code info and a provider. It asks
 * the dialog's web view to run a script with the info's URL, labels the sign-in button for the
 * provider and writes the scan instructions. invoke copies the job onto a new continuation through
 * create and runs invokeSuspend once, and the body never suspends, so the whole update happens in
 * that call. When the dialog's binding is null nothing is touched.
 */
package app.auth;

import android.text.Html;

import fr.nextv.atv.scenes.auth.QrCodeDialog;

import fyahrebrands.nextv.fyahnext.R;

import login.QrCodeInfo;
import login.QrCodeProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import web.Url;

import bindings.QrCodeDialogBinding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

/**
 * The three fields are captured at construction and handed unchanged to each copy that create
 * makes.
 */
public final class QrCodeUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QrCodeDialog dialog;
    public final QrCodeInfo info;
    public final QrCodeProvider provider;

    public QrCodeUpdateJob(QrCodeDialog qrCodeDialog, QrCodeInfo info, QrCodeProvider provider, Continuation continuation) {
        super(2, continuation);
        this.dialog = qrCodeDialog;
        this.info = info;
        this.provider = provider;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new QrCodeUpdateJob(this.dialog, this.info, this.provider, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // The copy runs at once with Unit as its result, since nothing here is awaited.
        return ((QrCodeUpdateJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String buttonText = null;
        // Rethrows when the result passed in is a Kotlin failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        QrCodeDialogBinding qrCodeDialogBinding = this.dialog.binding;
        if (qrCodeDialogBinding != null) {
            QrCodeInfo qrCodeInfo = this.info;
            qrCodeDialogBinding.webView.evaluateJavascript("loadZer('" + qrCodeInfo.url + "');", null);
            switch (provider) {
                case Apple:
                    buttonText = "Sign in with apple";
                    break;
                case Google:
                    buttonText = this.dialog.getString(R.string.sign_in_with_google);
                    break;
                // Any other provider leaves buttonText null, which TextView shows as empty text.
                default:
                    break;
            }
            qrCodeDialogBinding.signInButton.setText(buttonText);
            Url url = qrCodeInfo.url;
            String code = qrCodeInfo.code;
            // fromHtml turns the br tags into line breaks and bolds OR; with URL u and code 1234
            // the text ends "Go to u and enter code 1234", and without a code it ends at the URL.
            qrCodeDialogBinding.scanText.setText(Html.fromHtml(code == null
                    ? "Scan the QR code<br><b>OR</b><br>Go to " + url
                    : "Scan the QR code<br><b>OR</b><br>Go to " + url + " and enter code " + code));
        }
        return Unit.INSTANCE;
    }
}
