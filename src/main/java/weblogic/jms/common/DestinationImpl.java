/*
 * Describes a destination as a value that can be sent to clients. It implements both Queue and
 * Topic, and the type field decides which one it is. Equality and hashing rest on the id when
 * there is one and on the name otherwise. writeExternal and readExternal put the five fields on
 * the stream in one fixed order.
 */
package weblogic.jms.common;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import javax.jms.Queue;
import javax.jms.Topic;

/**
 * A destination as clients hold it: its type (1 queue, 2 topic), name, the server and back end
 * that host it and its id there.
 */
public class DestinationImpl implements Queue, Topic, Externalizable {
    static final long serialVersionUID = 1L;

    public static final int TYPE_QUEUE = 1;
    public static final int TYPE_TOPIC = 2;

    private int type;
    private String serverName;
    private String name;
    private JMSID backEndId;
    private JMSID id;

    /**
     * Externalizable needs this public no-arg constructor; readExternal then fills in the fields.
     */
    public DestinationImpl() {
    }

    public DestinationImpl(int type, String serverName, String name, JMSID backEndId, JMSID id) {
        this.type = type;
        this.serverName = serverName;
        this.name = name;
        this.backEndId = backEndId;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public boolean isQueue() {
        return type == TYPE_QUEUE;
    }

    public boolean isTopic() {
        return type == TYPE_TOPIC;
    }

    public String getServerName() {
        return serverName;
    }

    public String getName() {
        return name;
    }

    public JMSID getBackEndId() {
        return backEndId;
    }

    public JMSID getId() {
        return id;
    }

    public JMSID getDestinationId() {
        return id;
    }

    public String getQueueName() {
        return name;
    }

    public String getTopicName() {
        return name;
    }

    /**
     * With an id, the same type and equal ids decide. Without one, the other must also lack an id
     * and have the same name, so a destination without an id never equals one with an id.
     */
    public boolean equals(Object o) {
        if (!(o instanceof DestinationImpl)) return false;
        DestinationImpl d = (DestinationImpl) o;
        return type == d.type && (id == null ? d.id == null && eq(name, d.name) : id.equals(d.id));
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Uses the same field that equals chose, so equal destinations hash alike.
     */
    public int hashCode() {
        return id != null ? id.hashCode() : (name == null ? 0 : name.hashCode());
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(type);
        out.writeObject(serverName);
        out.writeObject(name);
        out.writeObject(backEndId);
        out.writeObject(id);
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        type = in.readInt();
        serverName = (String) in.readObject();
        name = (String) in.readObject();
        backEndId = (JMSID) in.readObject();
        id = (JMSID) in.readObject();
    }

    public String toString() {
        // Any type other than 1 prints as a topic; a queue Q on server S shows as "queue S!Q".
        return (type == TYPE_QUEUE ? "queue " : "topic ") + (serverName == null ? "" : serverName + "!") + name;
    }
}
