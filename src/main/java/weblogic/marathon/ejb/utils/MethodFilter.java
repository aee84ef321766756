package weblogic.marathon.ejb.utils;

/**
 * Chooses methods by their names, as the lists of finders, selects and other EJB methods do.
 */
public interface MethodFilter {

    boolean accept(String methodName);
}
