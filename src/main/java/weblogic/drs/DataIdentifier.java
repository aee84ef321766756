package weblogic.drs;

import java.io.Serializable;

/**
 * Names a body of data that the data replication service keeps the same on several servers, for
 * example the configuration of the domain: by a number and a name.
 */
public class DataIdentifier implements Serializable {
    static final long serialVersionUID = 1L;

    private final int id;
    private final String name;

    public DataIdentifier(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean equals(Object o) {
        return o instanceof DataIdentifier && ((DataIdentifier) o).id == id;
    }

    public int hashCode() {
        return id;
    }

    public String toString() {
        return name + "(" + id + ")";
    }
}
