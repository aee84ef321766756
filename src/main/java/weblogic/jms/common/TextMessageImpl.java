/*
 * Keeps the body of a text message as one string, set by a constructor or setText, shared with a
 * copy by copyTo and stored as a single object.
 */
package weblogic.jms.common;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.TextMessage;

/** A message whose body is a string. */
public class TextMessageImpl extends MessageImpl implements TextMessage {
    static final long serialVersionUID = 1L;

    private String text;

    public TextMessageImpl() {
    }

    public TextMessageImpl(String text) {
        // Sets the text directly, with no writability check.
        this.text = text;
    }

    public TextMessageImpl(TextMessage m, Destination destination, Destination replyTo)
        throws JMSException {
        super(m, destination, replyTo);
        text = m.getText();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) throws JMSException {
        checkWritable();
        this.text = text;
    }

    public void clearBody() throws JMSException {
        super.clearBody();
        text = null;
    }

    public long getPayloadSize() {
        // Counts two bytes per character, so "hello" gives 10; the 2L keeps the product long, and
        // a null text gives 0.
        return text == null ? 0 : 2L * text.length();
    }

    protected MessageImpl newInstance() {
        return new TextMessageImpl();
    }

    protected void copyTo(MessageImpl m) throws JMSException {
        super.copyTo(m);
        ((TextMessageImpl) m).text = text;
    }

    protected void writeBody(ObjectOutput out) throws IOException {
        // A null text is written as a null object and read back as null.
        out.writeObject(text);
    }

    protected void readBody(ObjectInput in) throws IOException, ClassNotFoundException {
        text = (String) in.readObject();
    }
}
