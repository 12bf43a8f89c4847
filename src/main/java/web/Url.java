package web;

/** A URL value; its string form is the URL. */
public final class Url {
    private final String value;

    public Url(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returned exactly as given to the constructor.
        return value;
    }
}
