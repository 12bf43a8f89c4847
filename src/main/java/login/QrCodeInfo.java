package login;

import web.Url;

/** What the QR sign-in dialog shows: the sign-in URL and, when the provider gives one, the code. */
public final class QrCodeInfo {
    public final Url url;
    /**
     * Null when there is no code. The scan text then leaves the code out.
     */
    public final String code;

    public QrCodeInfo(Url url, String code) {
        this.url = url;
        this.code = code;
    }
}
