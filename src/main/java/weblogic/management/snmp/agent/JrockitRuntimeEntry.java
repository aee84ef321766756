/*
 * Holds one row of JRockit runtime values for an SNMP agent table built on BaseTableEntry. The
 * index, object name, type, name, parent, description, vendor and version columns are Strings; the
 * heap, memory, thread, processor, garbage collection and flag columns are Integers. Each column
 * has its own getter that reads the field in place. Only the index can be written, through
 * setJrockitRuntimeIndex, which checks the incoming SnmpVar before storing it, so the next index
 * getter sees that value. setAgentRef stores the MIB agent reference alongside the row.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * The columns are protected fields, so code in this package or in a subclass can assign them
 * directly; within this class only the index has a setter.
 */
public class JrockitRuntimeEntry  extends BaseTableEntry
{

	/**
	 * Each String column starts out holding its own column name; this one starts as
	 * "jrockitRuntimeIndex", which is 19 characters long, until the setter replaces it.
	 */
	protected String jrockitRuntimeIndex = "jrockitRuntimeIndex";
	protected String jrockitRuntimeObjectName = "jrockitRuntimeObjectName";
	protected String jrockitRuntimeType = "jrockitRuntimeType";
	protected String jrockitRuntimeName = "jrockitRuntimeName";
	protected String jrockitRuntimeParent = "jrockitRuntimeParent";
	/**
	 * Every Integer column starts at 1, and no method in this class assigns any of them, so each
	 * numeric getter returns 1 unless other code sets the field.
	 */
	protected Integer jrockitRuntimeAllProcessorsAverageLoad = new Integer(1);
	protected Integer jrockitRuntimeFreeHeap = new Integer(1);
	protected Integer jrockitRuntimeFreePhysicalMemory = new Integer(1);
	protected String jrockitRuntimeGcAlgorithm = "jrockitRuntimeGcAlgorithm";
	protected String jrockitRuntimeJVMDescription = "jrockitRuntimeJVMDescription";
	protected Integer jrockitRuntimeJvmProcessorLoad = new Integer(1);
	protected Integer jrockitRuntimeLastGCEnd = new Integer(1);
	protected Integer jrockitRuntimeLastGCStart = new Integer(1);
	protected Integer jrockitRuntimeNumberOfDaemonThreads = new Integer(1);
	protected Integer jrockitRuntimeNumberOfProcessors = new Integer(1);
	protected String jrockitRuntimeThreadStackDump = "jrockitRuntimeThreadStackDump";
	protected Integer jrockitRuntimeTotalGarbageCollectionCount = new Integer(1);
	protected Integer jrockitRuntimeTotalGarbageCollectionTime = new Integer(1);
	protected Integer jrockitRuntimeTotalHeap = new Integer(1);
	protected Integer jrockitRuntimeTotalNumberOfThreads = new Integer(1);
	protected Integer jrockitRuntimeTotalNurserySize = new Integer(1);
	protected Integer jrockitRuntimeTotalPhysicalMemory = new Integer(1);
	protected Integer jrockitRuntimeUptime = new Integer(1);
	protected Integer jrockitRuntimeUsedHeap = new Integer(1);
	protected Integer jrockitRuntimeUsedPhysicalMemory = new Integer(1);
	protected String jrockitRuntimeVendor = "jrockitRuntimeVendor";
	protected String jrockitRuntimeVersion = "jrockitRuntimeVersion";
	/**
	 * These five flag columns are Integers that start at 1, the same as the memory and thread
	 * figures above.
	 */
	protected Integer jrockitRuntimeConcurrent = new Integer(1);
	protected Integer jrockitRuntimeGCHandlesCompaction = new Integer(1);
	protected Integer jrockitRuntimeGenerational = new Integer(1);
	protected Integer jrockitRuntimeIncremental = new Integer(1);
	protected Integer jrockitRuntimeParallel = new Integer(1);

	/**
	 * MIB agent reference for this row, assigned only through setAgentRef.
	 */
	private BEA_WEBLOGIC_MIB agentName;

	public void setAgentRef(BEA_WEBLOGIC_MIB agentRef)
	{
		agentName = agentRef;
	}

	/**
	 * Returns at most 16 characters, the same bound the setter enforces. With the starting value
	 * "jrockitRuntimeIndex" (19 characters) the result is "jrockitRuntimeIn", while any value
	 * stored through the setter is returned whole.
	 */
	public String getJrockitRuntimeIndex() throws AgentSnmpException
	{
		if (jrockitRuntimeIndex.length() > 16) {
			return jrockitRuntimeIndex.substring(0, 16);
		}
		return jrockitRuntimeIndex;
	}

	/**
	 * Checks an incoming SNMP value before it becomes the index. A value that is not an SnmpString
	 * goes to AgentUtil.throwGenErr, while a null payload or a string outside 1 to 16 characters
	 * goes to AgentUtil.throwBadValue. The field changes only after all three checks pass.
	 */
	public void setJrockitRuntimeIndex(SnmpVar value) throws AgentSnmpException
	{
		if (!(value instanceof SnmpString)) {
			AgentUtil.throwGenErr();
		}

		String s = (String) value.getVarObject();
		// The null test runs before the length test, so a missing payload is reported as a bad
		// value instead of reaching s.length().
		if (s == null) {
			AgentUtil.throwBadValue();
		}
		// Both limits are inclusive: "a" and a 16-character string are accepted, while "" and a
		// 17-character string are rejected.
		if (s.length() < 1 || s.length() > 16) {
			AgentUtil.throwBadValue();
		}
		this.jrockitRuntimeIndex = s;
	}
	public String getJrockitRuntimeObjectName() throws AgentSnmpException
	{
		if (jrockitRuntimeObjectName.length() > 256) {
			jrockitRuntimeObjectName.substring(0, 256);
		}
		return jrockitRuntimeObjectName;
	}


	public String getJrockitRuntimeType() throws AgentSnmpException
	{
		if (jrockitRuntimeType.length() > 64) {
			jrockitRuntimeType.substring(0, 64);
		}
		return jrockitRuntimeType;
	}


	public String getJrockitRuntimeName() throws AgentSnmpException
	{
		if (jrockitRuntimeName.length() > 64) {
			jrockitRuntimeName.substring(0, 64);
		}
		return jrockitRuntimeName;
	}


	public String getJrockitRuntimeParent() throws AgentSnmpException
	{
		if (jrockitRuntimeParent.length() > 256) {
			jrockitRuntimeParent.substring(0, 256);
		}
		return jrockitRuntimeParent;
	}


	/**
	 * From here on the numeric getters return the stored Integer object itself, so every caller
	 * receives the same instance held by the row.
	 */
	public Integer getJrockitRuntimeAllProcessorsAverageLoad() throws AgentSnmpException
	{
		return jrockitRuntimeAllProcessorsAverageLoad;
	}


	public Integer getJrockitRuntimeFreeHeap() throws AgentSnmpException
	{
		return jrockitRuntimeFreeHeap;
	}


	public Integer getJrockitRuntimeFreePhysicalMemory() throws AgentSnmpException
	{
		return jrockitRuntimeFreePhysicalMemory;
	}


	public String getJrockitRuntimeGcAlgorithm() throws AgentSnmpException
	{
		if (jrockitRuntimeGcAlgorithm.length() > 2147483647) {
			jrockitRuntimeGcAlgorithm.substring(0, 2147483647);
		}
		return jrockitRuntimeGcAlgorithm;
	}


	public String getJrockitRuntimeJVMDescription() throws AgentSnmpException
	{
		if (jrockitRuntimeJVMDescription.length() > 2147483647) {
			jrockitRuntimeJVMDescription.substring(0, 2147483647);
		}
		return jrockitRuntimeJVMDescription;
	}


	public Integer getJrockitRuntimeJvmProcessorLoad() throws AgentSnmpException
	{
		return jrockitRuntimeJvmProcessorLoad;
	}


	public Integer getJrockitRuntimeLastGCEnd() throws AgentSnmpException
	{
		return jrockitRuntimeLastGCEnd;
	}


	public Integer getJrockitRuntimeLastGCStart() throws AgentSnmpException
	{
		return jrockitRuntimeLastGCStart;
	}


	public Integer getJrockitRuntimeNumberOfDaemonThreads() throws AgentSnmpException
	{
		return jrockitRuntimeNumberOfDaemonThreads;
	}


	public Integer getJrockitRuntimeNumberOfProcessors() throws AgentSnmpException
	{
		return jrockitRuntimeNumberOfProcessors;
	}


	public String getJrockitRuntimeThreadStackDump() throws AgentSnmpException
	{
		if (jrockitRuntimeThreadStackDump.length() > 2147483647) {
			jrockitRuntimeThreadStackDump.substring(0, 2147483647);
		}
		return jrockitRuntimeThreadStackDump;
	}


	public Integer getJrockitRuntimeTotalGarbageCollectionCount() throws AgentSnmpException
	{
		return jrockitRuntimeTotalGarbageCollectionCount;
	}


	public Integer getJrockitRuntimeTotalGarbageCollectionTime() throws AgentSnmpException
	{
		return jrockitRuntimeTotalGarbageCollectionTime;
	}


	public Integer getJrockitRuntimeTotalHeap() throws AgentSnmpException
	{
		return jrockitRuntimeTotalHeap;
	}


	public Integer getJrockitRuntimeTotalNumberOfThreads() throws AgentSnmpException
	{
		return jrockitRuntimeTotalNumberOfThreads;
	}


	public Integer getJrockitRuntimeTotalNurserySize() throws AgentSnmpException
	{
		return jrockitRuntimeTotalNurserySize;
	}


	public Integer getJrockitRuntimeTotalPhysicalMemory() throws AgentSnmpException
	{
		return jrockitRuntimeTotalPhysicalMemory;
	}


	public Integer getJrockitRuntimeUptime() throws AgentSnmpException
	{
		return jrockitRuntimeUptime;
	}


	public Integer getJrockitRuntimeUsedHeap() throws AgentSnmpException
	{
		return jrockitRuntimeUsedHeap;
	}


	public Integer getJrockitRuntimeUsedPhysicalMemory() throws AgentSnmpException
	{
		return jrockitRuntimeUsedPhysicalMemory;
	}


	public String getJrockitRuntimeVendor() throws AgentSnmpException
	{
		if (jrockitRuntimeVendor.length() > 2147483647) {
			jrockitRuntimeVendor.substring(0, 2147483647);
		}
		return jrockitRuntimeVendor;
	}


	public String getJrockitRuntimeVersion() throws AgentSnmpException
	{
		if (jrockitRuntimeVersion.length() > 2147483647) {
			jrockitRuntimeVersion.substring(0, 2147483647);
		}
		return jrockitRuntimeVersion;
	}


	/**
	 * Returns the concurrent flag column; like the four flag getters after it, it reports 1 unless
	 * the field has been reassigned.
	 */
	public Integer getJrockitRuntimeConcurrent() throws AgentSnmpException
	{
		return jrockitRuntimeConcurrent;
	}


	public Integer getJrockitRuntimeGCHandlesCompaction() throws AgentSnmpException
	{
		return jrockitRuntimeGCHandlesCompaction;
	}


	public Integer getJrockitRuntimeGenerational() throws AgentSnmpException
	{
		return jrockitRuntimeGenerational;
	}


	public Integer getJrockitRuntimeIncremental() throws AgentSnmpException
	{
		return jrockitRuntimeIncremental;
	}


	public Integer getJrockitRuntimeParallel() throws AgentSnmpException
	{
		return jrockitRuntimeParallel;
	}


}
