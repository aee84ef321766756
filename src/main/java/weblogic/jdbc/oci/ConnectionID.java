package weblogic.jdbc.oci;

import java.util.Hashtable;

public final class ConnectionID
{

	/* ConnectionID
	*
	* generate a serial number for each connection, counted
	* separately per name.
	*/

   private static long connectionId = 0L;
   private static Hashtable connectionIds = new Hashtable();

   // A null name falls back to the global counter
   public static synchronized long getNextID(String id)
   {
	if ((null==id)) {
		return getNextID();
	}
	Object obj = connectionIds.get(id);
	if (null==obj) {
		connectionIds.put(id,new Long(1));
		return 1;
	}
	long objId = ((Long)obj).longValue()+1;
	connectionIds.put(id,new Long(objId));
	return objId;
   }

   private static synchronized long getNextID()
   {
      return (++connectionId);
   }
}
