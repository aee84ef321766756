/*
 * Holds one row of caching-realm columns for an SNMP agent table: six string columns and
 * twenty-two integer columns, each read through its own getter. The string getters cap their value
 * at a per-column maximum length and write the shortened value back into the field, so every later
 * read sees the cut string. Only the index column can be written from SNMP, through
 * setCachingRealmIndex, which checks the incoming variable before storing it. setAgentRef stores
 * the MIB object. The shown code needs no particular order of calls.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * Every column starts with a fixed default, so a fresh entry can answer reads before any value is
 * stored: string columns hold their own column name and integer columns hold 1.
 */
public final class CachingRealmEntry extends BaseTableEntry {

  // Entry columns
   protected String cachingRealmIndex = "cachingRealmIndex";
   protected String cachingRealmObjectName = "cachingRealmObjectName";
   protected String cachingRealmType = "cachingRealmType";
   protected String cachingRealmName = "cachingRealmName";
   protected String cachingRealmParent = "cachingRealmParent";
   protected String cachingRealmBasicRealm = "cachingRealmBasicRealm";
   /**
    * The integer getters do no range check and return the field object unchanged. That object is 1
    * until code in this package assigns another, since the class is final and the fields are
    * protected.
    */
   protected Integer cachingRealmCacheCaseSensitive = new Integer(1);
   protected Integer cachingRealmACLCacheEnable = new Integer(1);
   protected Integer cachingRealmAuthenticationCacheEnable = new Integer(1);
   protected Integer cachingRealmGroupCacheEnable = new Integer(1);
   protected Integer cachingRealmPermissionCacheEnable = new Integer(1);
   protected Integer cachingRealmUserCacheEnable = new Integer(1);
   protected Integer cachingRealmACLCacheSize = new Integer(1);
   protected Integer cachingRealmAuthenticationCacheSize = new Integer(1);
   protected Integer cachingRealmPermissionGroupSize = new Integer(1);
   protected Integer cachingRealmPermissionCacheSize = new Integer(1);
   protected Integer cachingRealmUserCacheSize = new Integer(1);
   protected Integer cachingRealmACLCacheTTLPositive = new Integer(1);
   protected Integer cachingRealmGroupCacheTTLPositive = new Integer(1);
   protected Integer cachingRealmPermissionCacheTTLPositive = new Integer(1);
   protected Integer cachingRealmAuthenticationCacheTTLPositive = new Integer(1);
   protected Integer cachingRealmUserCacheTTLPositive = new Integer(1);
   protected Integer cachingRealmACLCacheTTLNegative = new Integer(1);
   protected Integer cachingRealmGroupCacheTTLNegative = new Integer(1);
   protected Integer cachingRealmAuthenticationCacheTTLNegative = new Integer(1);
   protected Integer cachingRealmPermissionCacheTTLNegative = new Integer(1);
   protected Integer cachingRealmUserCacheTTLNegative = new Integer(1);
   protected Integer cachingRealmGroupMembershipCacheTTL = new Integer(1);
   
   /**
    * Set only by setAgentRef.
    */
   private BEA_WEBLOGIC_MIB agentName;

   /**
    * The 16-character cap matches the upper bound that setCachingRealmIndex enforces. The default
    * "cachingRealmIndex" is 17 characters, so the first call returns "cachingRealmInde" and keeps
    * that shorter value in the field.
    */
   public String getCachingRealmIndex() throws AgentSnmpException{
       if (cachingRealmIndex.length() > 16)
       cachingRealmIndex = cachingRealmIndex.substring(0, 16);
       return(cachingRealmIndex);
   }
   
   /**
    * The cap here is 256 characters. A value of 300 characters comes back as its first 256, and
    * those 256 replace the field.
    */
   public String getCachingRealmObjectName() throws AgentSnmpException{
       if (cachingRealmObjectName.length() > 256)
       cachingRealmObjectName = cachingRealmObjectName.substring(0, 256);
       return(cachingRealmObjectName);
   }
   
   /**
    * The type and name columns share a 64-character cap. Values at or under the cap pass through
    * untouched.
    */
   public String getCachingRealmType() throws AgentSnmpException{
       if (cachingRealmType.length() > 64)
       cachingRealmType = cachingRealmType.substring(0, 64);
       return(cachingRealmType);
   }
   
   public String getCachingRealmName() throws AgentSnmpException{
       if (cachingRealmName.length() > 64)
       cachingRealmName = cachingRealmName.substring(0, 64);
       return(cachingRealmName);
   }
   
   /**
    * The parent and basic-realm columns use the same 256-character cap as the object name.
    */
   public String getCachingRealmParent() throws AgentSnmpException{
       if (cachingRealmParent.length() > 256)
       cachingRealmParent = cachingRealmParent.substring(0, 256);
       return(cachingRealmParent);
   }
   
   public String getCachingRealmBasicRealm() throws AgentSnmpException{
       if (cachingRealmBasicRealm.length() > 256)
       cachingRealmBasicRealm = cachingRealmBasicRealm.substring(0, 256);
       return(cachingRealmBasicRealm);
   }
   
   public Integer getCachingRealmCacheCaseSensitive() throws AgentSnmpException{
       return(cachingRealmCacheCaseSensitive);
   }
   
   public Integer getCachingRealmACLCacheEnable() throws AgentSnmpException{
       return(cachingRealmACLCacheEnable);
   }
   
   public Integer getCachingRealmAuthenticationCacheEnable() throws AgentSnmpException{
       return(cachingRealmAuthenticationCacheEnable);
   }
   
   public Integer getCachingRealmGroupCacheEnable() throws AgentSnmpException{
       return(cachingRealmGroupCacheEnable);
   }
   
   public Integer getCachingRealmPermissionCacheEnable() throws AgentSnmpException{
       return(cachingRealmPermissionCacheEnable);
   }
   
   public Integer getCachingRealmUserCacheEnable() throws AgentSnmpException{
       return(cachingRealmUserCacheEnable);
   }
   
   public Integer getCachingRealmACLCacheSize() throws AgentSnmpException{
       return(cachingRealmACLCacheSize);
   }
   
   public Integer getCachingRealmAuthenticationCacheSize() throws AgentSnmpException{
       return(cachingRealmAuthenticationCacheSize);
   }
   
   public Integer getCachingRealmPermissionGroupSize() throws AgentSnmpException{
       return(cachingRealmPermissionGroupSize);
   }
   
   public Integer getCachingRealmPermissionCacheSize() throws AgentSnmpException{
       return(cachingRealmPermissionCacheSize);
   }
   
   public Integer getCachingRealmUserCacheSize() throws AgentSnmpException{
       return(cachingRealmUserCacheSize);
   }
   
   public Integer getCachingRealmACLCacheTTLPositive() throws AgentSnmpException{
       return(cachingRealmACLCacheTTLPositive);
   }
   
   public Integer getCachingRealmGroupCacheTTLPositive() throws AgentSnmpException{
       return(cachingRealmGroupCacheTTLPositive);
   }
   
   public Integer getCachingRealmPermissionCacheTTLPositive() throws AgentSnmpException{
       return(cachingRealmPermissionCacheTTLPositive);
   }
   
   public Integer getCachingRealmAuthenticationCacheTTLPositive() throws AgentSnmpException{
       return(cachingRealmAuthenticationCacheTTLPositive);
   }
   
   public Integer getCachingRealmUserCacheTTLPositive() throws AgentSnmpException{
       return(cachingRealmUserCacheTTLPositive);
   }
   
   public Integer getCachingRealmACLCacheTTLNegative() throws AgentSnmpException{
       return(cachingRealmACLCacheTTLNegative);
   }
   
   public Integer getCachingRealmGroupCacheTTLNegative() throws AgentSnmpException{
       return(cachingRealmGroupCacheTTLNegative);
   }
   
   public Integer getCachingRealmAuthenticationCacheTTLNegative() throws AgentSnmpException{
       return(cachingRealmAuthenticationCacheTTLNegative);
   }
   
   public Integer getCachingRealmPermissionCacheTTLNegative() throws AgentSnmpException{
       return(cachingRealmPermissionCacheTTLNegative);
   }
   
   public Integer getCachingRealmUserCacheTTLNegative() throws AgentSnmpException{
       return(cachingRealmUserCacheTTLNegative);
   }
   
   public Integer getCachingRealmGroupMembershipCacheTTL() throws AgentSnmpException{
       return(cachingRealmGroupMembershipCacheTTL);
   }
   

   /**
    * Each call replaces any earlier reference with the argument as given.
    */
   public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
       this.agentName= agentName;
   }

    
      /**
       * A new index is accepted only after three checks in order: the variable type, a non-null
       * value, then a length from 1 to 16.
       */
      public void  setCachingRealmIndex(SnmpVar sn) throws AgentSnmpException {
     // A null sn also fails instanceof, so it is reported as a general error, not a bad value.
     if ( ! (sn instanceof SnmpString) ) {
      AgentUtil.throwGenErr();
    }
    // The cast to String counts on the SnmpString check above having already rejected other
    // variable types.
    String _obj = (String)sn.getVarObject();
    if ( _obj == null ) {
      AgentUtil.throwBadValue();
    }
  // Both an empty string and one over 16 characters are rejected as bad values. For example
  // "realm1" (6 characters) is stored, while a 17-character string is refused.
  if (_obj.length() < (1) || _obj.length() > (16) )
        AgentUtil.throwBadValue();

    
     // The field changes only once every check has passed.
     cachingRealmIndex=_obj;
  }
   

}
