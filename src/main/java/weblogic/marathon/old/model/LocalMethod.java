/*
 * A BeanMethod whose Java rendering is a declaration without a body: toJava adds a semicolon after
 * the inherited header. toString wraps the parent's text with a "Local" prefix and the method
 * name.
 */
package weblogic.marathon.old.model;

/**
 * A bean method whose Java declaration is terminated with a semicolon.
 */
public class LocalMethod extends BeanMethod {
    
    public LocalMethod( String ejbName, 
                        String returnType,
                        String name,
                        Parameter[] parameters, 
                        String[] exceptions,
                        String transactionAttribute,
                        String isolationLevel ) {
        super( ejbName, returnType, name, parameters, exceptions, 
               transactionAttribute, isolationLevel );
    }
    
    //  ---------------------------------------------------
    //  Overrides
    //  ---------------------------------------------------

    public String toJava() {
        // BeanMethod.toJava ends with a newline, so the semicolon appears at the start of the
        // following line.
        return super.toJava() + ";";
    }
    
    public String toString() {
        return "[Local " + getName() + super.toString() + "]";
    }
}
