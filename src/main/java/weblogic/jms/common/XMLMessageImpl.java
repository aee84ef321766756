package weblogic.jms.common;

import javax.jms.JMSException;

/** A text message whose body is an XML document. */
public class XMLMessageImpl extends TextMessageImpl {
    static final long serialVersionUID = 1L;

    public XMLMessageImpl() {
    }

    public XMLMessageImpl(String text) {
        super(text);
    }

    protected MessageImpl newInstance() {
        return new XMLMessageImpl();
    }
}
