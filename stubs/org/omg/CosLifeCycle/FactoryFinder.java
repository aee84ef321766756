// Stand-in for the OMG Life Cycle Service API (org.omg.CosLifeCycle), which no served package
// holds: the factory finder interface, written from the callers in com.soldarex.Tobj.
package org.omg.CosLifeCycle;

public interface FactoryFinder extends FactoryFinderOperations, org.omg.CORBA.Object,
    org.omg.CORBA.portable.IDLEntity {
}
