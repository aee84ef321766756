package weblogic.jms.store;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * A record of the store exerciser: an index, a state and a body of a random length whose bytes
 * count up from a start value, so that a damaged or mixed-up record shows.
 */
public final class TestElement implements Externalizable {

    static final long serialVersionUID = 1L;

    private int index;
    private byte[] body;
    private transient long handle;
    private transient int state;

    public TestElement() {
    }

    TestElement(int maxSize, int index, TestStoreIOStream test) {
        this.index = index;
        int size = 1 + test.random.nextInt(Math.max(1, maxSize));
        body = new byte[size];
        byte b = test.nextByte++;
        for (int i = 0; i < size; i++) {
            body[i] = b++;
        }
        state = (index + test.nextInt) & 7;
    }

    int getIndex() {
        return index;
    }

    long getHandle() {
        return handle;
    }

    void setHandle(long handle) {
        this.handle = handle;
    }

    int getState() {
        return state;
    }

    void setState(int state) {
        this.state = state;
    }

    /** Checks that the body counts up byte by byte. */
    void checkIntegrity() throws IOException {
        if (body == null || body.length == 0) {
            throw new IOException("Element has no body: " + this);
        }
        for (int i = 1; i < body.length; i++) {
            if (body[i] != (byte) (body[0] + i)) {
                throw new IOException("Corrupt element at byte " + i + ": " + this);
            }
        }
    }

    /** Checks that another copy has this index, body and the expected state. */
    void checkEquals(TestElement other, int expectedState) throws IOException {
        if (other.index != index || other.body.length != body.length || other.body[0] != body[0]) {
            throw new IOException("Element mismatch, expected " + this + ", found " + other);
        }
        if (expectedState != state) {
            throw new IOException("State mismatch, expected " + expectedState + ", found "
                                  + state + " in " + this);
        }
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(index);
        out.writeInt(body.length);
        out.write(body);
    }

    public void readExternal(ObjectInput in) throws IOException {
        index = in.readInt();
        int len = in.readInt();
        if (len < 0 || len > 64 * 1024 * 1024) {
            throw new IOException("bad element length " + len);
        }
        body = new byte[len];
        in.readFully(body);
    }

    public String toString() {
        return "TestElement[index=" + index + ", state=" + state + ", handle=" + handle
            + ", length=" + (body == null ? 0 : body.length) + "]";
    }
}
