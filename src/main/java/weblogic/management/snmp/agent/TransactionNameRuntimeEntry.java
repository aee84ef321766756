/*
 * Holds one row of a transaction-name runtime table as Java fields, with getters for every column
 * and one setter, for the index. Each String getter caps what it returns at a fixed length per
 * column without changing the stored field: 16 for the index, 256 for object name and parent, 64
 * for type, name and transaction name. The Integer getters return the stored object as it is,
 * starting at 1. The setter validates an SNMP value before it replaces the index, and setAgentRef
 * records the agent.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * Entries class file for table tRANSACTIONNAMERUNTIME.
 */


public final class TransactionNameRuntimeEntry extends BaseTableEntry {


    /** 
     * Initialization of MibVariable: transactionNameRuntimeIndex.
     */
    protected  String transactionNameRuntimeIndex = "transactionNameRuntimeIndex";

    /** 
     * Initialization of MibVariable: transactionNameRuntimeObjectName.
     */
    protected  String transactionNameRuntimeObjectName = "transactionNameRuntimeObjectName";

    /** 
     * Initialization of MibVariable: transactionNameRuntimeType.
     */
    protected  String transactionNameRuntimeType = "transactionNameRuntimeType";

    /** 
     * Initialization of MibVariable: transactionNameRuntimeName.
     */
    protected  String transactionNameRuntimeName = "transactionNameRuntimeName";

    /** 
     * Initialization of MibVariable: transactionNameRuntimeParent.
     */
    protected  String transactionNameRuntimeParent = "transactionNameRuntimeParent";

    /** 
     * Initialization of MibVariable: transactionNameRuntimeTransactionTotalCount.
     */
    protected  Integer transactionNameRuntimeTransactionTotalCount = new Integer (1);

    /** 
     * Initialization of MibVariable: transactionNameRuntimeTransactionCommittedTotalCount.
     */
    protected  Integer transactionNameRuntimeTransactionCommittedTotalCount = new Integer (1);

    /** 
     * Initialization of MibVariable: transactionNameRuntimeTransactionRolledBackTotalCount.
     */
    protected  Integer transactionNameRuntimeTransactionRolledBackTotalCount = new Integer (1);

    /** 
     * Initialization of MibVariable: transactionNameRuntimeTransactionHeuristicsTotalCount.
     */
    protected  Integer transactionNameRuntimeTransactionHeuristicsTotalCount = new Integer (1);

    /** 
     * Initialization of MibVariable: transactionNameRuntimeTransactionRolledBackResourceTotalCount.
     */
    protected  Integer transactionNameRuntimeTransactionRolledBackResourceTotalCount = new Integer (1);

    /** 
     * Initialization of MibVariable: transactionNameRuntimeTransactionRolledBackAppTotalCount.
     */
    protected  Integer transactionNameRuntimeTransactionRolledBackAppTotalCount = new Integer (1);

    /** 
     * Initialization of MibVariable: transactionNameRuntimeTransactionRolledBackSystemTotalCount.
     */
    protected  Integer transactionNameRuntimeTransactionRolledBackSystemTotalCount = new Integer (1);

    /** 
     * Initialization of MibVariable: transactionNameRuntimeSecondsActiveTotalCount.
     */
    protected  Integer transactionNameRuntimeSecondsActiveTotalCount = new Integer (1);

    /** 
     * Initialization of MibVariable: transactionNameRuntimeTransactionRolledBackTimeoutTotalCount.
     */
    protected  Integer transactionNameRuntimeTransactionRolledBackTimeoutTotalCount = new Integer (1);

    /** 
     * Initialization of MibVariable: transactionNameRuntimeTransactionName.
     */
    protected  String transactionNameRuntimeTransactionName = "transactionNameRuntimeTransactionName";

    /**
     * Agent reference, null until setAgentRef is called.
     */
    private BEA_WEBLOGIC_MIB agentName;


    /**
     * Constructor for the TransactionNameRuntimeEntry.
     */
    public TransactionNameRuntimeEntry () {
    }


    /**
     * Caps the index at 16 characters: a 20-character value returns its first 16, and the stored
     * field keeps all 20.
     */
    public String getTransactionNameRuntimeIndex() throws AgentSnmpException {
        if (transactionNameRuntimeIndex.length() > 16) {
            return transactionNameRuntimeIndex.substring(0,16);
        }
        return transactionNameRuntimeIndex;
    }

    /**
     * Caps the object name at 256 characters; a 300-character value returns characters 0 to 255.
     */
    public String getTransactionNameRuntimeObjectName() throws AgentSnmpException {
        if (transactionNameRuntimeObjectName.length() > 256) {
            return transactionNameRuntimeObjectName.substring(0,256);
        }
        return transactionNameRuntimeObjectName;
    }

    /**
     * Caps the type at 64 characters.
     */
    public String getTransactionNameRuntimeType() throws AgentSnmpException {
        if (transactionNameRuntimeType.length() > 64) {
            return transactionNameRuntimeType.substring(0,64);
        }
        return transactionNameRuntimeType;
    }

    /**
     * Caps the name at 64 characters, the same limit as the type.
     */
    public String getTransactionNameRuntimeName() throws AgentSnmpException {
        if (transactionNameRuntimeName.length() > 64) {
            return transactionNameRuntimeName.substring(0,64);
        }
        return transactionNameRuntimeName;
    }

    /**
     * Caps the parent at 256 characters, the same limit as the object name.
     */
    public String getTransactionNameRuntimeParent() throws AgentSnmpException {
        if (transactionNameRuntimeParent.length() > 256) {
            return transactionNameRuntimeParent.substring(0,256);
        }
        return transactionNameRuntimeParent;
    }

    /**
     * The count getters do no range check; the stored Integer, 1 at construction, goes out
     * unchanged.
     */
    public Integer getTransactionNameRuntimeTransactionTotalCount() throws AgentSnmpException {
        return transactionNameRuntimeTransactionTotalCount;
    }

    public Integer getTransactionNameRuntimeTransactionCommittedTotalCount() throws AgentSnmpException {
        return transactionNameRuntimeTransactionCommittedTotalCount;
    }

    public Integer getTransactionNameRuntimeTransactionRolledBackTotalCount() throws AgentSnmpException {
        return transactionNameRuntimeTransactionRolledBackTotalCount;
    }

    public Integer getTransactionNameRuntimeTransactionHeuristicsTotalCount() throws AgentSnmpException {
        return transactionNameRuntimeTransactionHeuristicsTotalCount;
    }

    public Integer getTransactionNameRuntimeTransactionRolledBackResourceTotalCount() throws AgentSnmpException {
        return transactionNameRuntimeTransactionRolledBackResourceTotalCount;
    }

    public Integer getTransactionNameRuntimeTransactionRolledBackAppTotalCount() throws AgentSnmpException {
        return transactionNameRuntimeTransactionRolledBackAppTotalCount;
    }

    public Integer getTransactionNameRuntimeTransactionRolledBackSystemTotalCount() throws AgentSnmpException {
        return transactionNameRuntimeTransactionRolledBackSystemTotalCount;
    }

    public Integer getTransactionNameRuntimeSecondsActiveTotalCount() throws AgentSnmpException {
        return transactionNameRuntimeSecondsActiveTotalCount;
    }

    public Integer getTransactionNameRuntimeTransactionRolledBackTimeoutTotalCount() throws AgentSnmpException {
        return transactionNameRuntimeTransactionRolledBackTimeoutTotalCount;
    }

    /**
     * Caps the transaction name at 64 characters, like type and name.
     */
    public String getTransactionNameRuntimeTransactionName() throws AgentSnmpException {
        if (transactionNameRuntimeTransactionName.length() > 64) {
            return transactionNameRuntimeTransactionName.substring(0,64);
        }
        return transactionNameRuntimeTransactionName;
    }


    /**
     * Only stores the reference; nothing else in this class reads or changes it.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName) { 
        this.agentName = agentName;
    }



    /**
     * Checks run in order: value type, then null, then length. The field is replaced only after
     * all three pass, so a rejected value leaves the old index in place.
     */
    public void setTransactionNameRuntimeIndex(SnmpVar var) throws AgentSnmpException {
        // A value of the wrong SNMP type is reported as a general error rather than a bad value.
        if( !(var instanceof SnmpString) ) {
            AgentUtil.throwGenErr ();
        }
        // Cast after the type check, which keeps the cast to String from meeting a non-string
        // value.
        String str = (String)var.getVarObject();
        if(str == null){
           AgentUtil.throwBadValue ();
        }
        // Lengths 1 to 16 are accepted: an empty string or one of 17 characters is a bad value,
        // while exactly 16 passes. This matches the getter's cap, so an index set here is always
        // returned in full.
        if( (str.length() < 1) || (str.length() > 16)){
            AgentUtil.throwBadValue ();
        }
        // Only this index field changes; all other columns keep their values.
        this.transactionNameRuntimeIndex = str;

    }
}
