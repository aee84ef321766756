// Stand-in for the OMG Life Cycle Service API (org.omg.CosLifeCycle), which no served package
// holds: the exception of a factory that cannot be found, written from its callers.
package org.omg.CosLifeCycle;

public final class NoFactory extends org.omg.CORBA.UserException {

    public org.omg.CosNaming.NameComponent[] search_key;

    public NoFactory() {
        super("IDL:omg.org/CosLifeCycle/NoFactory:1.0");
    }

    public NoFactory(org.omg.CosNaming.NameComponent[] search_key) {
        this();
        this.search_key = search_key;
    }
}
