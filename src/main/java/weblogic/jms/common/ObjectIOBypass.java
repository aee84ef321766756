package weblogic.jms.common;

import java.io.IOException;

/**
 * Short codes for the classes that the JMS store writes often, so that a record carries a small
 * number in place of its class name.
 */
public interface ObjectIOBypass {

    /** The code of the object's class, or 0 when the class has none. */
    public int getCode(Object object);

    /** A new, empty instance of the class of a code that getCode gave. */
    public Object newInstance(int code) throws IOException;
}
