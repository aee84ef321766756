/*
 * Checked exception thrown when a slave update's state machines cannot be created.
 */
package weblogic.drs.internal;

class UpdateCreateException extends Exception {

   public UpdateCreateException() { super(); }
   /**
    * findOrCreateUpdate passes the data identifier and the underlying exception text here.
    */
   public UpdateCreateException(String msg) { super(msg); }

}
