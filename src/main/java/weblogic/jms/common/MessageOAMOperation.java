package weblogic.jms.common;

import java.io.Serializable;

/**
 * A message as a management browse returns it: a copy without its body, and the size the
 * original takes.
 */
public final class MessageOAMOperation implements Serializable {
    static final long serialVersionUID = 1L;

    private final MessageImpl message;
    private final long size;

    public MessageOAMOperation(MessageImpl message, long size) {
        this.message = message;
        this.size = size;
    }

    public MessageImpl getMessage() {
        return message;
    }

    public long getSize() {
        return size;
    }
}
