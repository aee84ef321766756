/*
 * Holds one row of a task runtime table: eleven column values with fixed default contents, a
 * getter per column and a reference to the agent. Only the index column has a setter here, and it
 * checks the SNMP type and the length before storing.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class TaskRuntimeEntry extends BaseTableEntry 
{
	/**
	 * These defaults stay until a setter replaces them; the string fields start as their own
	 * column names and the Integer fields as 1.
	 */
	protected String taskRuntimeIndex = "taskRuntimeIndex"; 
	protected String taskRuntimeObjectName = "taskRuntimeObjectName"; 
	protected String taskRuntimeType = "taskRuntimeType"; 
	protected String taskRuntimeName = "taskRuntimeName"; 
	protected String taskRuntimeParent = "taskRuntimeParent"; 
	protected Integer taskRuntimeBeginTime = new Integer(1); 
	protected String taskRuntimeDescription = "taskRuntimeDescription"; 
	protected Integer taskRuntimeEndTime = new Integer(1); 
	protected String taskRuntimeStatus = "taskRuntimeStatus"; 
	protected Integer taskRuntimeRunning = new Integer(1); 
	protected Integer taskRuntimeSystemTask = new Integer(1);

	private BEA_WEBLOGIC_MIB agentName;

	public String getTaskRuntimeIndex () throws AgentSnmpException {
		if(taskRuntimeIndex.length()>16) taskRuntimeIndex.substring(0,16); return taskRuntimeIndex; }

	public String getTaskRuntimeObjectName () throws AgentSnmpException {
		if(taskRuntimeObjectName.length()>256) taskRuntimeObjectName.substring(0,256); return taskRuntimeObjectName; }

	public String getTaskRuntimeType () throws AgentSnmpException {
		if(taskRuntimeType.length()>64) taskRuntimeType.substring(0,64); return taskRuntimeType; }

	public String getTaskRuntimeName () throws AgentSnmpException {
		if(taskRuntimeName.length()>64) taskRuntimeName.substring(0,64); return taskRuntimeName; }

	public String getTaskRuntimeParent () throws AgentSnmpException {
		if(taskRuntimeParent.length()>256) taskRuntimeParent.substring(0,256); return taskRuntimeParent; }

	/**
	 * The Integer getters return the stored object with no check, so a fresh row reports the
	 * default 1.
	 */
	public Integer getTaskRuntimeBeginTime () throws AgentSnmpException {
		return taskRuntimeBeginTime; }

	public String getTaskRuntimeDescription () throws AgentSnmpException {
		if(taskRuntimeDescription.length()>64) taskRuntimeDescription.substring(0,64); return taskRuntimeDescription; }

	public Integer getTaskRuntimeEndTime () throws AgentSnmpException {
		return taskRuntimeEndTime; }

	public String getTaskRuntimeStatus () throws AgentSnmpException {
		if(taskRuntimeStatus.length()>64) taskRuntimeStatus.substring(0,64); return taskRuntimeStatus; }

	public Integer getTaskRuntimeRunning () throws AgentSnmpException {
		return taskRuntimeRunning; }

	public Integer getTaskRuntimeSystemTask () throws AgentSnmpException {
		return taskRuntimeSystemTask; }

	public void setAgentRef(BEA_WEBLOGIC_MIB agentName) 
	{
		this.agentName = agentName;
	}

	public void setTaskRuntimeIndex(SnmpVar var) throws AgentSnmpException 
	{
		String varObject;

		// A value that is not an SnmpString gives genErr before anything is read from it.
		if (!(var instanceof SnmpString))
		{
			AgentUtil.throwGenErr();	
		}

		varObject =  (String)var.getVarObject();

		if (varObject == null )
			AgentUtil.throwBadValue();

		// The length must be 1 to 16 characters: "" and a 17-character string give badValue, while
		// a 16-character one is stored.
		if ((varObject.length()<1) || (varObject.length()>16) )
			AgentUtil.throwBadValue();

		// Reached only when every check passed, so a rejected value leaves the previous index in
		// place.
		taskRuntimeIndex = varObject ;
	}

}
