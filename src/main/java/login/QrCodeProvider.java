package login;

/** The sign-in providers of the QR dialog. */
public enum QrCodeProvider {
    /**
     * Each constant picks its own sign-in button text.
     */
    Apple,
    Google
}
