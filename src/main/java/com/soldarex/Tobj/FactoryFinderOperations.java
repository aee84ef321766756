/*
 * Operations a Tobj factory finder offers beyond the CosLifeCycle finder: listing factories, and
 * finding one or all factories by id or by name, each able to fail with CannotProceed or
 * RegistrarNotAvailable.
 */
package com.soldarex.Tobj;

import org.omg.CosLifeCycle.NoFactory;

public interface FactoryFinderOperations  extends org.omg.CosLifeCycle.FactoryFinderOperations
{
    FactoryComponent[] list_factories () throws CannotProceed, RegistrarNotAvailable;
    org.omg.CORBA.Object [] find_factories_by_id (String id) throws NoFactory, CannotProceed, RegistrarNotAvailable;
    org.omg.CORBA.Object find_one_factory_by_id (String id) throws NoFactory, CannotProceed, RegistrarNotAvailable;
    org.omg.CORBA.Object find_one_factory (org.omg.CosNaming.NameComponent [] factory_id) throws NoFactory, CannotProceed, RegistrarNotAvailable;
} // interface FactoryFinderOperations
