/*
 * Gathers the method signatures of one EJB, named by its ejb-name, from its bean class and its
 * remote, local, home and local-home interfaces, and compares methods against descriptor method
 * entries. getAllMethods calls the five per-view getters; each looks the bean up in the descriptor
 * and hands the class name to findMethods, which loads it through the ClassFileLoader and turns
 * each public method into an EJBMethod tagged with a view label. A name-prefix MethodFilter can
 * narrow the combined list, and a TreeSet ordered by EJBMethodComparator then collapses duplicates
 * and sorts the result. methodsMatch decides whether a descriptor method entry names a given
 * method, and main self-tests the filters and can print every method of a bean in a jar.
 */
package weblogic.marathon.ejb.utils;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;
import java.util.jar.JarFile;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.ejb20.deployer.EJBDescriptorMBeanUtils;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.ejb11.EntityMBean;
import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.management.descriptors.ejb11.SessionMBean;
import weblogic.management.descriptors.ejb20.MessageDrivenMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.marathon.fs.FS;
import weblogic.marathon.fs.FSFinder;
import weblogic.utils.Debug;
import weblogic.utils.classfile.ClassFileBean;
import weblogic.utils.classfile.ClassFileLoader;
import weblogic.utils.classfile.MethodBean;
import weblogic.utils.jars.VirtualJarFactory;

/**
 * Returns the methods for an EJB
 *
 */
public class EJBMethods {
    /**
     * Accepts only names starting with "find" (case-sensitive), so home finders such as findByName
     * pass but bean-side ejbFindByName does not.
     */
    private static final
    MethodFilter FINDER_METHOD_FILTER =
    new MethodFilter() {
        public boolean accept(String methodName) {
            return methodName.startsWith("find");
        }
    };

    /**
    Returns the finder methods for our EJB
    @param edMBean Descriptor object
    @param ejbName ejb-name for the EJB
    @param loader ClassFileLoader for our JAR
    */

    public static EJBMethod[]
    getFinderMethods(EJBDescriptorMBean edMBean, String ejbName,
                     ClassFileLoader loader) {
        return getAllMethods(edMBean, ejbName, loader, FINDER_METHOD_FILTER);
    }

    /**
     * Accepts four prefixes for query methods: "find", "ejbFind", "select" and "ejbSelect";
     * "jbSelectFoo" is rejected because startsWith checks only the start of the name.
     */
    private static final MethodFilter EJB_QL_METHOD_FILTER =
    new MethodFilter() {
        public boolean accept(String methodName) {
            return (methodName.startsWith("find") ||
                    methodName.startsWith("ejbFind") ||
                    methodName.startsWith("select") ||
                    methodName.startsWith("ejbSelect"));
        }
    };
    /**
    Returns the finder and select methods for our EJB
    @param edMBean Descriptor object
    @param ejbName ejb-name for the EJB
    @param loader ClassFileLoader for our JAR
    */

    public static EJBMethod[]
    getEJBQLMethods(EJBDescriptorMBean edMBean, String ejbName,
                    ClassFileLoader loader) {
        return getAllMethods(edMBean, ejbName, loader, EJB_QL_METHOD_FILTER);
    }

    /**
    Returns the methods for our EJB
    @param edMBean Descriptor object
    @param ejbName ejb-name for the EJB
    @param loader ClassFileLoader for our JAR
    */

    public static EJBMethod[]
    getAllMethods(EJBDescriptorMBean edMBean, String ejbName,
                  ClassFileLoader loader) {
        return getAllMethods(edMBean, ejbName, loader, null);
    }

    /**
     * The five views are gathered in the order bean, remote, local, home, local-home, and a null
     * filter keeps every method. Because TreeSet.add ignores an element its comparator treats as
     * equal to one already present, the first copy added wins, so a bean-class method shadows an
     * equal interface method.
     */
    public static EJBMethod[]
    getAllMethods(EJBDescriptorMBean edMBean, String ejbName,
                  ClassFileLoader loader,
                  MethodFilter filter) {

        final EJBMethod[] b = getBeanMethods(edMBean, ejbName, loader);
        final EJBMethod[] r = getRemoteMethods(edMBean, ejbName, loader);
        final EJBMethod[] l = getLocalMethods(edMBean, ejbName, loader);
        final EJBMethod[] h = getHomeMethods(edMBean, ejbName, loader);
        final EJBMethod[] o = getLocalHomeMethods(edMBean, ejbName, loader);

        // Each getter returns an empty array, not null, when a bean has no such view, so the loop
        // below can read .length without a null check.
        Debug.assertion( null != l );
        Debug.assertion( null != o );

        final EJBMethod[][] allMethods = { b, r, l, h, o };
        Vector v = new Vector();

        for (int i = 0; i < allMethods.length; i++)
        {
          for (int k = 0; k < allMethods[i].length; k++)
          {
            if (( null == filter ) ||
                ( null != filter && filter.accept( allMethods[i][k].getMethodName() )))
                v.add( allMethods[i][k]);
          }

        }


        // The array is sized from the set after duplicates are removed.
        EJBMethod[] allm;

        // The returned order is the comparator's sort order, not the view order used when
        // collecting.
        TreeSet treeset = new TreeSet(new EJBMethodComparator());

        treeset.addAll( v );

        allm = (EJBMethod[]) treeset.toArray(new EJBMethod[treeset.size()]);

        return allm;
    }

    /**
     * Returns the methods of the first bean whose ejb-name equals ejbName, checking entity,
     * session and message-driven descriptors in that order. The view label is null, so bean-class
     * methods carry no interface tag. An unknown name or any other bean kind yields an empty
     * array.
     */
    public static EJBMethod[] getBeanMethods(EJBDescriptorMBean edMBean, String ejbName,
                                      ClassFileLoader loader) {

        EnterpriseBeanMBean[] ebean = CompositeMBeanDescriptor.getEnterpriseBeans( edMBean.getEJBJarMBean() );
        for (int i=0; i<ebean.length; i++) {
            EnterpriseBeanMBean eb = ebean[i];
            if (eb.getEJBName().equals(ejbName)) {
                if (eb instanceof EntityMBean)
                    return(findMethods(((EntityMBean)eb).getEJBClass(),
                                       loader, ejbName, null));
                if (eb instanceof SessionMBean)
                    return(findMethods(((SessionMBean)eb).getEJBClass(),
                                       loader, ejbName, null));
                if (eb instanceof MessageDrivenMBean)
                    return(findMethods(((MessageDrivenMBean)eb).getEJBClass(),
                                       loader, ejbName, null));
            }
        }
        return(new EJBMethod[0]);
    }


    /**
     * Only entity and session beans have a remote view here; a message-driven bean or an unknown
     * name gives an empty array. Methods are tagged "Remote".
     */
    public static EJBMethod[]
    getRemoteMethods(EJBDescriptorMBean edMBean, String ejbName,
                     ClassFileLoader loader) {
        EnterpriseBeanMBean[] ebean = CompositeMBeanDescriptor.getEnterpriseBeans( edMBean.getEJBJarMBean() );
        for (int i=0; i<ebean.length; i++) {
            EnterpriseBeanMBean eb = ebean[i];
            if (eb.getEJBName().equals(ejbName)) {
                if (eb instanceof EntityMBean)
                    return(findMethods(((EntityMBean)eb).getRemote(),
                                       loader, ejbName, "Remote"));
                if (eb instanceof SessionMBean)
                    return(findMethods(((SessionMBean)eb).getRemote(),
                                       loader, ejbName, "Remote"));
            }
       }
       return(new EJBMethod[0]);
    }

    /**
     * Same lookup as getRemoteMethods, reading the home interface and tagging methods "Home".
     */
    public static EJBMethod[]
    getHomeMethods(EJBDescriptorMBean edMBean, String ejbName,
                   ClassFileLoader loader) {
        EnterpriseBeanMBean[] ebean = CompositeMBeanDescriptor.getEnterpriseBeans( edMBean.getEJBJarMBean() );
        for (int i=0; i<ebean.length; i++) {
            EnterpriseBeanMBean eb = ebean[i];
            if (eb.getEJBName().equals(ejbName)) {
                if (eb instanceof EntityMBean)
                    return(findMethods(((EntityMBean)eb).getHome(),
                                       loader, ejbName, "Home"));
                if (eb instanceof SessionMBean)
                    return(findMethods(((SessionMBean)eb).getHome(),
                                       loader, ejbName, "Home"));
            }
        }
        return(new EJBMethod[0]);
    }

    /**
     * Tests the ejb20 descriptor types, since the local home is read from those types; a bean
     * matching neither gets an empty array. Methods are tagged "LocalHome".
     */
    public static EJBMethod[]
    getLocalHomeMethods(EJBDescriptorMBean edMBean, String ejbName,
                        ClassFileLoader loader) {
        EnterpriseBeanMBean[] ebean = CompositeMBeanDescriptor.getEnterpriseBeans( edMBean.getEJBJarMBean() );
        for (int i=0; i<ebean.length; i++) {
            EnterpriseBeanMBean eb = ebean[i];
            if (eb.getEJBName().equals(ejbName)) {
                if (eb instanceof
                    weblogic.management.descriptors.ejb20.EntityMBean)
                    return(findMethods(((weblogic.management.descriptors.ejb20.EntityMBean
                          )eb).getLocalHome(), loader, ejbName, "LocalHome"));
                if (eb instanceof
                    weblogic.management.descriptors.ejb20.SessionMBean)
                    return(findMethods(((weblogic.management.descriptors.ejb20.SessionMBean
                           )eb).getLocalHome(), loader, ejbName, "LocalHome"));
            }
        }
        return(new EJBMethod[0]);
    }

    /**
     * Same pattern as getLocalHomeMethods, reading the local interface and tagging methods
     * "Local".
     */
    public static EJBMethod[]
    getLocalMethods(EJBDescriptorMBean edMBean, String ejbName,
                    ClassFileLoader loader) {
        EnterpriseBeanMBean[] ebean = CompositeMBeanDescriptor.getEnterpriseBeans( edMBean.getEJBJarMBean() );
        for (int i=0; i<ebean.length; i++) {
            EnterpriseBeanMBean eb = ebean[i];
            if (eb.getEJBName().equals(ejbName)) {
                if (eb instanceof weblogic.management.descriptors.ejb20.EntityMBean)
                    return(findMethods(((weblogic.management.descriptors.ejb20.EntityMBean)eb).getLocal(),
                                       loader, ejbName, "Local"));
                if (eb instanceof weblogic.management.descriptors.ejb20.SessionMBean)
                    return(findMethods(((weblogic.management.descriptors.ejb20.SessionMBean)eb).getLocal(),
                                       loader, ejbName, "Local"));
            }
        }
        return(new EJBMethod[0]);
    }

    /**
     * A null className, as for a bean without that view, or a loader that returns null, yields an
     * empty array. Each public method reported by the ClassFileBean becomes one EJBMethod carrying
     * its return type, name, parameters, exceptions, the view label intf and ejbName.
     */
    public static EJBMethod[]
    findMethods(String className, ClassFileLoader loader, String ejbName,
                String intf) {
        List al = new LinkedList();

        try {
            if (null != className) {
                ClassFileBean c = loader.loadClass(className);
                if (c != null) {
                    MethodBean[] publicMethods = c.getPublicMethods();
                    for (int i = 0; i < publicMethods.length; i++) {
                        final MethodBean m = publicMethods[i];
                        al.add(new EJBMethod(m.getReturnType(), m.getName(),
                                              m.getParams(), m.getExceptions(),
                                              intf, ejbName));

                    }
                }
            }
        } catch (ClassNotFoundException cnf) {
            // A missing class is reported on standard output with its stack trace and the method
            // still returns normally; since loadClass threw, nothing was added and the result is
            // empty.
            System.out.println("Couldn't find class '"+className+"'");
            cnf.printStackTrace();
        } catch (Error e) {
            // Errors while reading the class are ignored
        }

        // The list is copied into an array sized to its current count; if an Error stopped the
        // loop, the methods added before it are still returned.
        EJBMethod[] methods = iteratorToArray(al.size(), al.iterator());

        Debug.assertion( null != methods);

        return( methods );
    }

    /**
     * size must equal the number of elements the iterator yields: more elements throws
     * ArrayIndexOutOfBoundsException, fewer leaves trailing null slots.
     */
    private static EJBMethod[] iteratorToArray(int size, Iterator it) {
        EJBMethod[] out = new EJBMethod[size];

        int i = 0;
        while (it.hasNext()) {
            out[i++] = (EJBMethod) it.next();
        }
        return out;
    }

    /**
     * Maps each Class to Class.getName(), so array types appear in JVM form, such as
     * "[Ljava.lang.String;".
     */
    private static
    String[] classToStrings(Class[] classes) {
        String out[] = new String[classes.length];
        for (int i = 0; i < classes.length; i++) {
            out[i] = classes[i].getName();
        }
        return out;
    }

    /**
     * Takes name, parameters, interface and ejb-name from the second entry; parameters are null
     * when it has no method-params element, and exceptions are passed as null.
     */
    public static boolean
    methodsMatch(MethodMBean bmean, MethodMBean method)
    {
        return methodsMatchPrivate(bmean, method.getMethodName(),
                            (null !=  method.getMethodParams() ?
                             method.getMethodParams().getMethodParams() :
                             null), null, method.getMethodIntf(),
                            method.getEJBName() );
    }

    /**
     * The exs argument is passed along, but methodsMatchPrivate never reads it, so exceptions play
     * no part in a match.
     */
    public static boolean
    methodsMatch(MethodMBean bmean, String methodName, String[] params,
                 String[] exs, String methIntf, String ejbName) {
        return methodsMatchPrivate(bmean, methodName, params, exs,
                                   methIntf, ejbName);
    }


    /**
     * A match needs an equal name and, when both sides give one, an equal ejb-name. Example: an
     * entry findByName(java.lang.String) with interface "Home" matches ("findByName",
     * ["java.lang.String"], "Home") but not the same call with methIntf null, and not
     * ("findByName", ["int"], "Home").
     */
    private static boolean
    methodsMatchPrivate(MethodMBean bmean, String methodName, String[] params,
                 String[] exs, String methIntf, String ejbName) {
        boolean nameCheck = bmean.getMethodName().equals(methodName);
        boolean ejbCheck = true;

        // The ejb-name is compared only when both the caller and the entry supply one; otherwise
        // it does not restrict the match.
        if (nameCheck && ( ( null != ejbName ) && ( null != bmean.getEJBName())))
            ejbCheck = bmean.getEJBName().equals(ejbName);

        if (nameCheck && ejbCheck) {
            // With no method-params element, the entry matches a null or empty parameter list
            // whatever the interface, and any other list falls through to false.
            if (null == bmean.getMethodParams()) {
                // The MethodBeanMBean has no parameters

                if (null == params || params != null && params.length == 0)
                    return(true);
            } else {
                // The MethodBean has parameters; a call without a parameter list has none

                if (null == params) params = new String[0];
                // Parameter type strings must agree in count and then in order, compared exactly
                // with equals.
                if (bmean.getMethodParams().getMethodParams().length !=
                    params.length) {
                    return(false);
                }
                for (int i=0; i<params.length; i++) {
                    if (!params[i].equals(bmean.getMethodParams().
                                          getMethodParams()[i])) {
                       return(false);
                    }
                }
                // After the parameters match, the interfaces must also agree: both null, or equal
                // strings.
                if (null == methIntf &&  null == bmean.getMethodIntf())
                    return(true);
                else
                    if ( null != methIntf && methIntf.equals(bmean.
                                                             getMethodIntf()))
                        return(true);
            }
        }
        return(false);
    }

    /**
     * Accepts "find" and "ejbFind" prefixes; with no null check, a null name throws
     * NullPointerException from startsWith.
     */
    private static final MethodFilter EJB_METHOD_FILTER =
    new MethodFilter() {
        public boolean accept(String methodName) {
            return (methodName.startsWith("find") ||
                    methodName.startsWith("ejbFind"));
        }
    };


    /**
     * Returns true if methodName refers to either a find method or an
     * ejbFind method.
     */
    public static boolean
    methodIsFinder(final String methodName) {
        MethodFilter e = new MethodFilter() {
            public boolean accept(String methodName) {
                return (methodName.startsWith("find") ||
                        methodName.startsWith("ejbFind"));
            }
        };
        // The answer comes from the shared EJB_METHOD_FILTER: "ejbFindByKey" gives true,
        // "selectAll" gives false.
        return EJB_METHOD_FILTER.accept(methodName);
    }

    //select methods
    private static final MethodFilter EJB_SELECT_FILTER =
    new MethodFilter() {
        // Unlike the other filters, a null name is accepted as input and yields false, as main
        // checks.
        public boolean accept(String methodName) {
            boolean value = false;
            if (methodName != null) {
                value = (methodName.startsWith("select") || methodName.startsWith("ejbSelect"));
            }
            return value;
        }
    };

    /**
     * Returns true if methodName refers to either a select method or an
     * ejbSelect method.
     */
    public static boolean methodIsEjbSelect(final String methodName) {
        // "ejbSelectNames" gives true, "findAll" and null give false.
        return EJB_SELECT_FILTER.accept(methodName);
    }

    /**
     * First asserts the expected accept and reject cases for all four filters. With arguments,
     * args[0] is a jar path used both to mount a file system for class loading and to build the
     * descriptor, and args[1] is the ejb-name; with only one argument the
     * ArrayIndexOutOfBoundsException is caught below and printed.
     */
    public static void main(String[] args) {
        Debug.assertion(FINDER_METHOD_FILTER.accept("findFoo"));
        Debug.assertion(!FINDER_METHOD_FILTER.accept("sfindFoo"));

        Debug.assertion(EJB_QL_METHOD_FILTER.accept("findFoo"));
        Debug.assertion(EJB_QL_METHOD_FILTER.accept("ejbFindFoo"));
        Debug.assertion(EJB_QL_METHOD_FILTER.accept("selectFoo"));
        Debug.assertion(EJB_QL_METHOD_FILTER.accept("ejbSelectFoo"));
        Debug.assertion(!EJB_QL_METHOD_FILTER.accept("jbSelectFoo"));

        Debug.assertion(EJB_METHOD_FILTER.accept("findFoo"));
        Debug.assertion(EJB_METHOD_FILTER.accept("ejbFindFoo"));
        Debug.assertion(!EJB_METHOD_FILTER.accept("jbFindFoo"));

        Debug.assertion(EJB_SELECT_FILTER.accept("selectFoo"));
        Debug.assertion(EJB_SELECT_FILTER.accept("ejbSelectFoo"));
        Debug.assertion(!EJB_SELECT_FILTER.accept(null));



        if (args.length > 0) {
            try {
                // The same jar is mounted so ClassFileLoader can find its classes through
                // FSFinder.
                FS fs = FS.mount(new File(args[0]));

                ClassFileLoader loader = new ClassFileLoader(new FSFinder(fs));

                EJBDescriptorMBean edMBean =
                    EJBDescriptorMBeanUtils.createDescriptorFromJarFile(VirtualJarFactory.createVirtualJar(new JarFile(args[0])));
                EJBMethod[] m =
                    getAllMethods(edMBean, args[1], loader);
                for (int i = 0; i < m.length; i++) {
                    // Each line shows the index and the EJBMethod's toString form.
                    System.out.println("  " + i + ": " + m[i]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prefixes debug output with "[EJBMethods]" and writes it to standard output.
     */
    private static void ppp(String s) {
        System.out.println("[EJBMethods] " + s);
    }

}
