package weblogic.jms.dispatcher;

import java.io.Serializable;

/**
 * A request carried by a dispatcher to the invocable it names: the invocable type says what
 * kind of object handles it, the method id which of its operations.
 */
public abstract class Request implements Serializable {
    static final long serialVersionUID = 1L;

    private int invocableType;
    private final int methodId;

    protected Request(int invocableType, int methodId) {
        this.invocableType = invocableType;
        this.methodId = methodId;
    }

    public int getInvocableType() {
        return invocableType;
    }

    public void setInvocableType(int invocableType) {
        this.invocableType = invocableType;
    }

    public int getMethodId() {
        return methodId;
    }
}
