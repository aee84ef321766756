package weblogic.security;

import java.io.Serializable;

/** A named party, such as the holder or issuer of a certificate. */
public abstract class Entity implements Serializable {
    protected String name;

    public String getName() {
        return name;
    }

    public abstract boolean equals(Entity e);

    public String toString() {
        return name;
    }
}
