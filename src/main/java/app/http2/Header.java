package app.http2;

/** A header of an HTTP/2 stream: a name and a value. */
public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
