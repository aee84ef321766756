package weblogic.drs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * One change of an update: its content and the servers (or clusters) it goes to.
 */
public class DeltaItemDescriptor implements Serializable {
    static final long serialVersionUID = 1L;

    private final Serializable content;
    private final ArrayList scope;

    public DeltaItemDescriptor(Serializable content, ArrayList scope) {
        this.content = content;
        this.scope = scope;
    }

    public Serializable getContent() {
        return content;
    }

    /** The names of the servers or clusters the change goes to. */
    public Iterator getScope() {
        return scope.iterator();
    }

    public String toString() {
        return "DeltaItemDescriptor[" + content + " to " + scope + "]";
    }
}
