// Stand-in for the OMG Life Cycle Service API (org.omg.CosLifeCycle), which no served package
// holds: the factory finder operations, written from the callers in com.soldarex.Tobj.
package org.omg.CosLifeCycle;

public interface FactoryFinderOperations {

    org.omg.CORBA.Object[] find_factories(org.omg.CosNaming.NameComponent[] factory_key) throws NoFactory;
}
