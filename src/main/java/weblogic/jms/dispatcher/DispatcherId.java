package weblogic.jms.dispatcher;

import java.io.Serializable;

/**
 * The identity of a dispatcher: the name of the server or client it runs in.
 */
public final class DispatcherId implements Serializable {
    static final long serialVersionUID = 1L;

    private final String name;

    public DispatcherId(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean equals(Object o) {
        return o instanceof DispatcherId && ((DispatcherId) o).name.equals(name);
    }

    public int hashCode() {
        return name.hashCode();
    }

    public String toString() {
        return name;
    }
}
