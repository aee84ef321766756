/*
 * Keeps an in-memory registry of role names, principal names and the principals each role maps to.
 * Mapping a principal to a role registers both names and appends the principal to that role's
 * list. Getters copy the stored names into new String arrays.
 */
package weblogic.marathon.old.model;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class Security {
    /**
     * The role and principal maps serve as sets, each name stored as both key and value.
     */
    HashMap m_roles = new HashMap ();
    HashMap m_principals = new HashMap ();
    /**
     * Role name to a LinkedList of principal names in mapping order, duplicates kept.
     */
    HashMap m_rolesPrincipals = new HashMap ();

    public void addRole (String name) {
        // A name already present is left alone, so adding it twice has no effect.
        if (null == m_roles.get (name)) {
            m_roles.put (name, name);
        }
        Security.iteratorToStrings (m_roles.size (), m_roles.values ().iterator ());
    }

    public void addPrincipal (String name) {
        if (null == m_principals.get (name)) {
            m_principals.put (name, name);
        }
    }

    /**
     * Mapping the same pair twice lists the principal twice for that role.
     */
    public void addPrincipal (String roleName, String principalName) {
        addRole (roleName);
        addPrincipal (principalName);

        Collection principals = (Collection) m_rolesPrincipals.get (roleName);
        if (null == principals) {
            principals = new LinkedList ();
            m_rolesPrincipals.put (roleName, principals);
        }
        principals.add (principalName);
    }

    /**
     * length must equal the number of items the iterator yields: fewer slots overflow the array,
     * more leave trailing nulls.
     */
    private static String [] iteratorToStrings (int length, Iterator iterator) {
        String [] array = new String [length];
        int i = 0;

        while (iterator.hasNext ()) {
            array [i++] = (String) iterator.next ();
        }

        return array;
    }

    /**
     * Order follows HashMap iteration, not insertion order.
     */
    public String [] getRoles () {
        return (Security.iteratorToStrings (m_roles.size (), m_roles.values ().iterator ()));
    }

    public String [] getPrincipals () {
        return (Security.iteratorToStrings (m_principals.size (), m_principals.values ().iterator ()));
    }

    public String [] getPrincipalsMappedTo (String roleName) {
        // An unknown role yields an empty array rather than null.
        String [] list = new String [0];
        Collection principals = (Collection) m_rolesPrincipals.get (roleName);

        if (null != principals) {
            list = Security.iteratorToStrings (principals.size (), principals.iterator ());
        }

        return list;
    }

    /**
     * Prints roles, principals and each role's mapped principals to standard output; getRoles()
     * builds a new array on every call.
     */
    public void dump () {
        System.out.println ("Roles:");
        for (int i = 0; i < getRoles ().length; i++) {
            System.out.println ("  " + getRoles () [i]);
        }

        System.out.println ("Principals:");
        for (int i = 0; i < getPrincipals ().length; i++) {
            System.out.println ("  " + getPrincipals () [i]);
        }

        System.out.println ("Map:");
        for (int i = 0; i < getRoles ().length; i++) {
            String [] p = getPrincipalsMappedTo (getRoles () [i]);
            System.out.println ("  Role:" + getRoles () [i] + " (mapped:" + p.length + ")");

            for (int j = 0; j < p.length; j++) {
                System.out.println ("    " + p [j]);
            }
        }
    }

    private static void logMessage (String string) {
        System.out.println ("[Security] " + string);
    }

    /**
     * Sample run: three roles with one, two and three principals mapped, then printed by dump.
     */
    public static void main (String [] args) {
        Security security = new Security ();

        security.addPrincipal ("Administrator", "Alice");
        security.addPrincipal ("Developer", "Bob");
        security.addPrincipal ("Developer", "Carol");

        security.addPrincipal ("QA", "Bob");
        security.addPrincipal ("QA", "Carol");
        security.addPrincipal ("QA", "Alice");

        security.dump ();
    }
}
