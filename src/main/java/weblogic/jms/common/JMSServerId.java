/*
 * Pairs a server name with its JMSID. Equality and hashing go by the id alone, and the stored form
 * is the name followed by the id's two longs.
 */
package weblogic.jms.common;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The identity of a JMS server: its name and its JMSID.
 */
public final class JMSServerId implements Externalizable {
    static final long serialVersionUID = 1L;

    private String name;
    private JMSID id;

    public JMSServerId() {
    }

    public JMSServerId(String name, JMSID id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public JMSID getId() {
        return id;
    }

    public boolean equals(Object o) {
        // Two server ids with different names but the same JMSID are equal.
        return o instanceof JMSServerId && ((JMSServerId) o).id.equals(id);
    }

    public int hashCode() {
        return id.hashCode();
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        // writeUTF cannot write null, so the name must be set; readExternal reads the fields in
        // this same order.
        out.writeUTF(name);
        id.writeExternal(out);
    }

    public void readExternal(ObjectInput in) throws IOException {
        name = in.readUTF();
        id = new JMSID();
        id.readExternal(in);
    }

    public String toString() {
        return name + id;
    }
}
