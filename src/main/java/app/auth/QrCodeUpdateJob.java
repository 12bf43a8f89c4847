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

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

/**
 * Coroutine body that fills the QR sign-in dialog with the login URL, the provider's button text
 * and the scan instructions.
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
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance that shares the same dialog, info and provider.
        return new QrCodeUpdateJob(this.dialog, this.info, this.provider, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((QrCodeUpdateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = null;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        QrCodeDialogBinding qrCodeDialogBinding = (QrCodeDialogBinding) this.dialog.binding;
        // With no binding, nothing is updated and the job still completes.
        if (qrCodeDialogBinding != null) {
            QrCodeInfo qrCodeInfo = this.info;
            qrCodeDialogBinding.webView.evaluateJavascript("loadZer('" + qrCodeInfo.url + "');", null);
            // Providers other than Apple and Google leave the button text null.
            switch (provider) {
                case Apple:
                    str = "Sign in with apple";
                    break;
                case Google:
                    str = this.dialog.getString(R.string.sign_in_with_google);
                    break;
                default:
                    break;
            }
            qrCodeDialogBinding.signInButton.setText(str);
            Url url = qrCodeInfo.url;
            String str2 = qrCodeInfo.code;
            // Without a code, the text ends at the URL and the "enter code" part is left out.
            qrCodeDialogBinding.scanText.setText(Html.fromHtml(str2 == null
                    ? "Scan the QR code<br><b>OR</b><br>Go to " + url
                    : "Scan the QR code<br><b>OR</b><br>Go to " + url + " and enter code " + str2));
        }
        // There is no suspension point, so this always finishes in a single call.
        return Unit.INSTANCE;
    }
}
