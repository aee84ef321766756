package weblogic.tools.ui.jvalidate;

import java.beans.PropertyVetoException;

/** Interface. The Validatable Interface defines the contract between a component which performs the actual validation and the components and Validation Listeners which depend on the Validatable result. Note: <b><i>State</i></b> means one of the integer values below. Validity restricts the set to either valid or invalid but state allows as well for PartiallyValid.

*/
public interface Validatable {
    /** The valid state has the integer value 0**/
    public static final int VALID = 0;
    /** The invalid state has the integer value 1**/
    public static final int INVALID = 1;
    /** The partially valid state has the integer value 2**/
    public static final int PARTIALLY_VALID = 2;
    
    /** 
	 *@return The state of the content of this object.
	 */
    public int validateContent();
    
    /**
     *  Convenience function to allow querying the validity of a value without interface-specific side effects such as beeping.
     */
    public boolean isContentValid();
    /** Store a data value in this object.
     *@param valueObject is a data object to be used by the setValue method
     *@throws PropertyVetoException if the value supplied can't be converted or validated.
    **/
    public void setValue (Object valueObject) throws PropertyVetoException ;
    
    /** Get the current data content out of the Validatable object.
     *@return the object which is the current data value. The choice of value returned is implementation-dependent.
     */
    public Object getValue();
    
    /** Add a ValidationListener to the Validatable to observe changes in state.
	 * @param newListener An object implementing the ValidationListener Interface.
     */
    public void addValidationListener(ValidationListener newListener);
    
    /** Remove a ValidationListener from the Validatable object.
	 * @param oldListener of the object to be removed.
     */
    public void removeValidationListener(ValidationListener oldListener);
}
