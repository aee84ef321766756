// Small replacement for the COM bridge's COM error (bundled outside library, missing here), written
// from its callers: an HRESULT with its description and source.
package com.lantelio.jintegra;

import java.io.IOException;

public class AutomationException extends IOException {
    private long code;
    private String source;
    private String description;

    public AutomationException(long code) {
        this(code, null, null);
    }

    public AutomationException(long code, String source, String description) {
        super("0x" + Long.toHexString(code) + (description != null ? ": " + description : ""));
        this.code = code;
        this.source = source;
        this.description = description;
    }

    public long getCode() {
        return code;
    }

    public String getSource() {
        return source;
    }

    public String getDescription() {
        return description;
    }

    /** Returns the error as a plain AutomationException, as it is sent back to a COM client. */
    static AutomationException from(AutomationException e) {
        return (e.getClass() == AutomationException.class) ? e
                : new AutomationException(e.getCode(), e.getSource(), e.getDescription());
    }
}
