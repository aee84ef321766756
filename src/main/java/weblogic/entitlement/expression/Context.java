package weblogic.entitlement.expression;

/**
 * What an entitlement expression is evaluated against: named values of the request (the
 * subject, the resource, the time ...), or null for a name it has no value for.
 */
public interface Context {

    public Object getValue(String name);
}
