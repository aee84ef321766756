/*
 * Keeps one JNDI entry per distributed destination and gathers every member bound under that name
 * into maps keyed by instance name and by member id. The first value bound becomes the aggregate:
 * it registers with the distributed destination manager and binds its DistributedDestinationImpl
 * under the destination's own JNDI name. Later binds merge members through addSdd, which shares
 * the aggregate's maps with each new member, rebuilds the load balancer and, outside the lock,
 * queues forwarding updates and refreshes subscribers on local members. Unbinds remove members,
 * and the last removal unregisters the destination. All map changes synchronize on the single
 * object returned by getLock, and serialization carries only the wrapped
 * DistributedDestinationImpl behind a version word.
 */
package weblogic.jms.server;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.jms.JMSException;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;

import weblogic.jms.DistributedDestination;
import weblogic.jms.JMSService;
import weblogic.jms.backend.BEDestination;
import weblogic.jms.backend.BEDistConsumer;
import weblogic.jms.backend.BETopic;
import weblogic.jms.backend.BackEnd;
import weblogic.jms.common.DistributedDestinationImpl;
import weblogic.jms.common.DistributedDestinationManager;
import weblogic.jms.common.JMSDebug;
import weblogic.jms.common.JMSID;
import weblogic.jms.common.JMSLoadBalancer;
import weblogic.jms.common.JMSServerId;
import weblogic.jms.common.JMSServerUtilities;
import weblogic.jms.common.JMSUtilities;
import weblogic.jms.dispatcher.DispatcherId;
import weblogic.jms.dispatcher.InvocableManager;
import weblogic.jndi.Aggregatable;
import weblogic.jndi.internal.NamingNode;
import weblogic.kernel.ExecuteRequest;
import weblogic.kernel.ExecuteThread;
import weblogic.kernel.Kernel;
import weblogic.management.ManagementException;
import weblogic.rmi.spi.HostID;

/**
 * Values bound through the JNDI aggregation hooks; the instance first bound under a name serves as
 * the aggregate, and members added later point at its maps.
 */
public class ServerDDImpl implements Aggregatable, Externalizable {
    static final long serialVersionUID = -8388816575720661562L;
    /**
     * Only the low byte of the version word read in readExternal is compared with EXTVERSION;
     * higher bits are ignored.
     */
    private final static int VERSION_MASK = 0x00FF;
    private final static int EXTVERSION = 1;

    private DistributedDestinationImpl dd;
    /**
     * Maps member JMSID to DistributedDestinationImpl; after a rebind the new id maps to the older
     * impl, which has been updated in place.
     */
    private HashMap destinationInstanceMapById = new HashMap();
    /**
     * Maps instance name to ServerDDImpl; a newly added member is given this same HashMap, so all
     * members see one map.
     */
    private HashMap destinationInstanceMapByName = new HashMap();
    /**
     * Incremented only when an instance name is added for the first time and its impl is not a
     * proxy; remove decrements it for topics only.
     */
    private int nonProxyCount = 0;
    
    /**
     * Looked up lazily from the JMS service by this destination's instance name, in setConfig or
     * getConfig.
     */
    private DistributedDestination configure;
    private JMSLoadBalancer loadBalancer;
    private ServerDDImpl parent;
    /**
     * Keyed by consumer id; on rebind the old member's entries are copied onto the replacing
     * member, and addSdd queues an update request for each one.
     */
    private HashMap forwardingConsumers = new HashMap();
    
    /**
     * Topic proxy for this member; remove drops it from the name map and its back end once no
     * non-proxy members remain.
     */
    private BEDestination localProxy = null;
    /**
     * Cached back-end destination found through invocableFind; addSdd carries it over to a
     * replacing member only when the ids match.
     */
    private BEDestination localDestination = null;

    /**
     * Needed for Externalizable; dd stays null until readExternal fills it.
     */
    public ServerDDImpl() {
    }
    
    /**
     * Builds the wrapped impl from the arguments; the member maps start empty and receive entries
     * only through addSdd.
     */
    public ServerDDImpl(int type,
					    String name, 
					    String ddiJNDIName, 
					    int loadBalancingPolicy,
					    String instanceName,
					    String instanceJNDIName,
					    JMSServerId serverId, 
					    JMSID dId, 
					    DispatcherId dispatcherId, 
					    int order,
						boolean isQueueForward,
						boolean isLocal) {
		dd = new DistributedDestinationImpl(type,
						name, 
						ddiJNDIName, 
						loadBalancingPolicy,
						instanceName,
						instanceJNDIName,
						serverId,
						dId,
						dispatcherId,
						order,
						isQueueForward,
						isLocal);
    }

    /**
     * Every instance returns the same manager object, so map updates across all members are
     * serialized; nested synchronized blocks on it re-enter the monitor already held.
     */
    public static Object getLock() {
        return JMSService.getJMSService().getDistributedDestinationManager();
    }
    
    /**
     * Two values are equal only if their impls are equal and both carry the same non-null id, so a
     * null id makes a value unequal even to itself.
     */
    public boolean equals(Object obj){
	if (obj == null) {
	    return false;
	}
	if (obj instanceof ServerDDImpl) {
	    if (!dd.equals(((ServerDDImpl)obj).dd)) {
		return false;
	    }
	    JMSID thisId = dd.getId();
	    return (thisId == null) ? 
		false : thisId.equals(((ServerDDImpl)obj).dd.getId());	    
	}
	return false;
    }
	
    /**
     * Uses the impl id, matching equals, which also requires equal ids.
     */
    public int hashCode(){
	return dd.getId().hashCode();
    }
	
    /**
     * Logs the event, then takes the shared bind path with isRebind false.
     */
    public void onBind(NamingNode context,
	        String name,
		    Aggregatable o)
				throws NamingException {
		if (JMSDebug.debugJMSCommon) {
			debugEvent(name,"Binding (adding) ",o,false);
		}

		onInternalBind(context,name,o,false);
	}

    /**
     * A null o means nothing is bound under the name yet, so this value becomes the aggregate. Any
     * other existing value type is rejected, and an existing ServerDDImpl absorbs the incoming
     * member. A ManagementException from the JNDI bind is rethrown as an AssertionError.
     */
    private void onInternalBind(NamingNode context,
								String name,
								Aggregatable o,
								boolean isRebind)
				throws NamingException {
		if (o == null) {
			// Config is loaded before addSdd so getInstances can order members by configuration.
			setConfig();
	
			// Registers this value as its own first member before the manager learns of it.
			addSdd(this, isRebind);
			DistributedDestinationManager.manager().sddAdd(this);
			if ( dd.getDDJNDIName() != null ) {
				try {
					JMSService.getService();
					JMSServerUtilities.bindAsSU(
						JMSService.getContext(false),
						dd.getDDJNDIName(),
						dd);
				} catch (ManagementException me) {
					Error ae = new weblogic.utils.AssertionError(me);
					if (JMSDebug.debugJMSDistTopic) {
						JMSDebug.debug(4096,
									"Bind failure",me);
					}
			
					throw ae;
				}
			}
		} else if (!(o instanceof ServerDDImpl)) {
			// Raised when the name already holds something that is not a ServerDDImpl, such as a
			// value bound by other code.
			NameAlreadyBoundException ne =
				new NameAlreadyBoundException(name);
			if (JMSDebug.debugJMSDistTopic) {
				JMSDebug.debug(4096,"Already bound", ne);
			}
	
			throw ne;
		} else { // if not first instance being added
			addSdd((ServerDDImpl)o, isRebind);
		}
	}
	    
    /**
     * A rebind must have an existing value to update, so null is treated as an assertion failure
     * and always logged, even when debugging is off.
     */
    public void onRebind(NamingNode context,
                    String name,
                    Aggregatable o)
				throws NamingException {

		if (o == null) {
			Error ae = new weblogic.utils.AssertionError(
				"jndi onRebind null value, name= " + name 
				+ " at " + context);
			JMSDebug.debug(16,ae.getMessage(),ae);
			throw ae;
		}

		if (JMSDebug.debugJMSCommon) {
			debugEvent(name,"rebinding (updating) ",o,true);
		}

		onInternalBind(context,name,o,true);
	}

    /**
     * A null o means this value itself is leaving. Returns true only when the name map is empty
     * afterwards, once the destination has been removed from the manager and unbound from its own
     * JNDI name; otherwise it returns false.
     */
    public boolean onUnbind(NamingNode context,
                        String name,
                        Aggregatable o)
				throws NamingException {
		if (JMSDebug.debugJMSCommon) {
			debugEvent(name,"Unbinding (removing) ",o,false);
		}
	
        ServerDDImpl removeServerDD = (o == null ? this : (ServerDDImpl) o);
		remove(removeServerDD);
	
        synchronized(getLock()){
        
            // A true result from updateTopicProxy asks for one pass of the manager on a kernel
            // thread.
            if( JMSService.getJMSService().updateTopicProxy(null, dd.getName())) {
                Kernel.execute(JMSService.getJMSService().getDistributedDestinationManager());
            }   
        
            // Checked under the lock so a concurrent addSdd cannot refill the map between the test
            // and the unregistration.
            if(this.destinationInstanceMapByName.size() == 0) {
                // removing last distributed id
                DistributedDestinationManager.manager().remove(removeServerDD);
                String ddJNDI = removeServerDD.getDDImpl().getDDJNDIName();
                if ( ddJNDI != null ) {
                    try {
                        JMSService.getService();
                        JMSServerUtilities.unbindAsSU(
                            JMSService.getContext(false),
                            ddJNDI,                    
                            removeServerDD.getDDImpl());
                    } catch (ManagementException me) {
                        Error ae = new weblogic.utils.AssertionError(me);
                        throw ae;
                    }
                }
                return true;
            }
        }
        return false;
	}

    /**
     * Merges a member into this aggregate in two phases. Under the lock it updates the maps,
     * forwarding flags and load balancer, then snapshots the members. Outside the lock it queues
     * consumer updates and refreshes the subscribers of local members. Any request for a manager
     * pass is carried out once, in finally.
     */
    public void addSdd(ServerDDImpl sddImpl, boolean isRebind) {
        boolean needExecute = false;
        BEDestination foundLocalMember = null;
        ServerDDImpl oldSddImpl = null;
        
        try {
            DistributedDestinationImpl instanceDDImpl = sddImpl.getDDImpl();
            DistributedDestinationImpl oldDDImpl = null;
            boolean queueForward;
            boolean consumerForward;
            Iterator iter;
           
            synchronized(getLock()){

                // put returns any member already registered under the same instance name, which
                // marks this call as a replacement.
                oldSddImpl =(ServerDDImpl)
                    destinationInstanceMapByName.put(
                    instanceDDImpl.getInstanceName(),sddImpl);
                
                oldDDImpl = (oldSddImpl==null? null : oldSddImpl.getDDImpl());
                
                if (oldDDImpl == null && !instanceDDImpl.isProxy()) {
                    nonProxyCount++;
                }
    
                // Adding itself, or replacing an existing entry, needs no map sharing; otherwise
                // the new member is pointed at the aggregate's maps.
                if (instanceDDImpl == dd || oldDDImpl != null){
       	            if (JMSDebug.debugJMSDistTopic) {
        	            JMSDebug.debug(4096,
                            "Impl add new "+dd.getName()+" 1st member "+
                        	instanceDDImpl.getInstanceName()+", "+
                        	destinationInstanceMapByName.keySet());
                    }                
                }
                else {
                    sddImpl.destinationInstanceMapById = destinationInstanceMapById;
                    sddImpl.destinationInstanceMapByName = destinationInstanceMapByName;
                    if (JMSDebug.debugJMSDistTopic) {
                        JMSDebug.debug(4096,
                            "Impl add to  "+dd.getName()+" nth member "+
                                instanceDDImpl.getInstanceName()+", "+
                                destinationInstanceMapByName.keySet());
                    }                
                }

                // A replacement with a different impl keeps the old impl object, which other
                // holders may reference, and copies the new state into it with update.
                if (oldDDImpl != null && oldDDImpl != instanceDDImpl) {
                    synchronized(oldDDImpl) {
                    
                        // Re-put under the same lock; the entry already holds sddImpl from the put
                        // above.
                        destinationInstanceMapByName.put(
                            sddImpl.getDDImpl().getInstanceName(),sddImpl);
                    
                        // The old impl is re-keyed under the new id so lookups by the new id find
                        // the updated object.
                        destinationInstanceMapById.remove(oldDDImpl.getId());
                        destinationInstanceMapById.put(
                            instanceDDImpl.getId(),oldDDImpl);

                        // Forwarding work is needed only if a value changed; for example,
                        // subscriber counts of 2 then 3 give true.
                        consumerForward =  
                            !(oldDDImpl.getNonSystemSubscriberConsumers() ==
                            instanceDDImpl.getNonSystemSubscriberConsumers());
                        queueForward =  
                            !(oldDDImpl.isQueueForward() ==
                            instanceDDImpl.isQueueForward());

                        synchronized(getLock()){
                            // Forwarding consumers move to the replacing member so later update
                            // requests reach them.
                            Iterator consumerIter = oldSddImpl.forwardingConsumers.values().iterator();
                            while (consumerIter.hasNext()) {
                                sddImpl.addQueueForwarding((BEDistConsumer)consumerIter.next());
                            }
                        }

                        oldDDImpl.update(instanceDDImpl);
                    }
                    if (JMSDebug.debugJMSDistTopic) {
                        JMSDebug.debug(4096,
                            "Impl rebind  "+dd.getName()+"     member "+
                            instanceDDImpl.getInstanceName()+", "+
                            destinationInstanceMapByName.keySet());
                    }                
                    // From here on, the surviving old impl stands for the member.
                    instanceDDImpl = oldDDImpl;
                }
                else {
                    // For a new member, forwarding work is needed when queue forwarding is set or
                    // it has any subscriber consumers; a count of 0 gives false.
                    queueForward = (instanceDDImpl.isQueueForward());
                    consumerForward = (instanceDDImpl.getNonSystemSubscriberConsumers() > 0);
                    destinationInstanceMapById.put(instanceDDImpl.getId(), instanceDDImpl);
                    if (JMSDebug.debugJMSDistTopic) {
                        JMSDebug.debug(4096,
                            "Impl addInst "+dd.getName()+" new member "+
                            instanceDDImpl.getInstanceName());
                    }
                }
    
                // The balancer is built from the aggregate, or refreshed so it sees the new member
                // set.
                if (loadBalancer == null) {
                    loadBalancer = new JMSLoadBalancer(this);
                } else {
                    loadBalancer.refresh();
                }

                sddImpl.setLoadBalancer(loadBalancer);

                // The cached destination is inherited only when the new member is local and has
                // the same id as the old one.
                if (sddImpl.localDestination == null &&
                    sddImpl.getDDImpl().isLocal() &&                                
                    oldSddImpl != null &&
                    oldSddImpl.localDestination != null &&
                    sddImpl.getDDImpl().getId().equals(oldSddImpl.localDestination.getId())){

                    sddImpl.localDestination = oldSddImpl.localDestination;
                }

                // now release lock, while in synch with DD
                if (instanceDDImpl.isQueue()) {
                    // A queue with no change to forwarding or subscribers needs nothing more.
                    if (!queueForward && !consumerForward) {
                        return;
                    }
                }
                else {
       	            if (JMSDebug.debugJMSDistTopic) {
                        JMSDebug.debug(4096,"topic "+
                            instanceDDImpl.getInstanceName()+ 
                            ", rebind "+isRebind+
                            ", proxy/id "+instanceDDImpl.isProxyTopicMember+
                            instanceDDImpl.getDispatcherId()+", oldDDi:"+oldDDImpl);
                    }
                    // A topic rebind stops here, after the load balancer refresh.
                    if (isRebind) {
                        return;
                    }
                }

                // make copy of entries to search without blocking
                // members while updating each
                HashMap sddsIter = 
                    (HashMap)destinationInstanceMapByName.clone();
                    
                iter = sddsIter.values().iterator();

            }

            // When neither flag is set, only the local subscriber pass follows.
            if (!queueForward && !consumerForward) {}
            else {
                // there is queue forwarding work to do 
                // and hold component mbeans to updat
                synchronized(getLock()){
                    // One kernel request per consumer, each run later with this member's impl.
                    Iterator iter2 = sddImpl.forwardingConsumers.values().iterator();
                    while (iter2.hasNext()) {
                        Kernel.execute(new UpdateConsumerExecuteRequest(
                            (BEDistConsumer)iter2.next(),sddImpl.getDDImpl()));
                    }
                }
                // done relesing lock, to enqueue execute requests
                if (!queueForward) {
                    if (JMSDebug.debugJMSDistTopic) {
                        JMSDebug.debug(4096,
                            "no forward work for "+
                            instanceDDImpl.getInstanceName()+ 
                            ", rebind "+isRebind+
                            ", proxy/id "+instanceDDImpl.isProxyTopicMember+
                            instanceDDImpl.getDispatcherId()+", oldDDi:"+
                            oldDDImpl);
                    }
                    // already did load balancer refresh above
                    // but may need MBean or destination subscriber work.
                    // depends on local member configuration 
                    // and whether we updated proxy:
                    if (isRebind) {
                        // For a queue, a rebind with only consumer changes still goes on to the
                        // local subscriber pass.
                        if (!instanceDDImpl.isQueue()) {
                            return;
                        }
                    }
                }
            }    
       
            // all in this list are in synch with this DD
	    // otherwise, it could change underneath us.
	    // in the add to case, if newly added to the list
	    // and we fail to complete the work, a quick remove and add
	    // by that member should fix any inconsistencies, 
	    // with respect to update failures
            while (iter.hasNext()){
                ServerDDImpl sDDImpl = (ServerDDImpl)iter.next();
     
                // Only members living on this server have a back-end destination to refresh.
                if (!sDDImpl.getDDImpl().isLocal() ) {
                    continue;
                }

                if (sDDImpl.localDestination == null) {
                    try{ 
                        // A failed lookup leaves the cache null, so the next addSdd retries it.
                        sDDImpl.localDestination = (BEDestination)
                            InvocableManager.invocableFind(BackEnd.DESTINATION_TYPE,
                                sDDImpl.getDDImpl().getId());
                        // A back end that is neither booting nor started is skipped, though the
                        // destination stays cached.
                        if (sDDImpl.localDestination.getBackEnd().isNotBootingOrStarted()) {
                            continue;
                        }   
                    }                        
                    catch(JMSException je) {
                        if (JMSDebug.debugJMSDistTopic) {
                            JMSDebug.debug(4096,
                                "did not find local "+sDDImpl.getDDImpl()+
                                ", islocal "+sDDImpl.getDDImpl().isLocal()+
                                ", localDestNull? "+(sDDImpl.localDestination==null), je);
                        }
                        continue;
                    }
                }
                // return of false, is non blocking immediate update return
                boolean immediateReturn =
                DistributedDestinationManager.manager().updateSubscriber(sDDImpl.localDestination);
                // needExecute, once set, stays set for the rest of the loop.
                needExecute = (immediateReturn ? true : needExecute);
                // The last local member whose back end has no MBean is offered to the topic proxy
                // update below.
                if (sDDImpl.localDestination.getBackEnd().getMBean() == null) {
                    foundLocalMember = sDDImpl.localDestination;
                }
            }
 
            // Topic proxies are updated only when a member is first added, not on a rebind.
            if (!isRebind) {
                if (!dd.isQueue()) {
		    boolean immediateReturn =
			JMSService.getJMSService().updateTopicProxy(
				foundLocalMember, dd.getName());
                    needExecute = (immediateReturn ? true : needExecute);                        
                }
            }
        }
        catch (Error e) {
            if (JMSDebug.debugJMSDistTopic) {
                JMSDebug.debug(4096, "failure",e);
            }
            throw e;
        }
        catch (RuntimeException re) {
            if (JMSDebug.debugJMSDistTopic) {
                JMSDebug.debug(4096, "failure",re);
            }
            throw re;
        }
        finally {
            // Runs on every exit, including the early returns, and starts at most one manager pass
            // however many updates asked for one.
            if (needExecute) {
		    if (JMSDebug.debugJMSDistTopic) {
               	JMSDebug.debug(4096, "doing execute");
             	}
                Kernel.execute(DistributedDestinationManager.manager());
            }
        }
    }
	
    /**
     * Removes the member by its id and by its instance name; if the name was not registered, the
     * load balancer is left untouched.
     */
    private void remove(ServerDDImpl serverDDImpl){
        DistributedDestinationImpl ddImpl = serverDDImpl.getDDImpl();
        ServerDDImpl removed = null;

        synchronized(getLock()){
            destinationInstanceMapById.remove(ddImpl.getId());
            removed = (ServerDDImpl)destinationInstanceMapByName.remove(ddImpl.getInstanceName());

	        if (removed == null) {
                return;
            }

            DistributedDestinationImpl removedDDImpl = removed.getDDImpl();

            // prevent further updates:
            removedDDImpl.setStale(true);

            if (!dd.isQueue()) {
	            if (!removedDDImpl.isProxy()) {
	                nonProxyCount--;
	            }
	            
	            // With no non-proxy topic members left, the local proxy is removed from the name
	            // map under its own name and from its back end.
	            if (nonProxyCount == 0) {
	                if (removed.localProxy != null) {
	                    destinationInstanceMapByName.remove(removed.localProxy.getName());
	                    removed.localProxy.getBackEnd().removeDestination(removed.localProxy);
	                }
	            } else if (removedDDImpl.isProxy() &&
			              removedDDImpl.isLocal()) {
			        removed.localProxy = null;
	            }
            }

            if(loadBalancer == null){
                loadBalancer = new JMSLoadBalancer(this);
		    }else{
                loadBalancer.refresh();
		    }
        }
		
        // The proxy is shut down after the lock is released, and the reference is cleared.
        if (!dd.isQueue() && nonProxyCount == 0 && removed.localProxy != null) {
                    ((BETopic) removed.localProxy).shutdownProxy();
                    removed.localProxy = null;
        }
    }

    public DistributedDestinationImpl getDDImpl(){
		return dd;
    }

    /**
     * Reads under the lock because members share and modify this map.
     */
    public ServerDDImpl getMemberByName(String name){
        synchronized(getLock()){
            return (ServerDDImpl)destinationInstanceMapByName.get(name);
        }
    }

    public String getName(){
		return dd.getName();
    }

    /**
     * Reads the id map without the lock. When configuration is present, each impl's order becomes
     * its index in the configured member list, so with members [A, B] instance B gets 1 and an
     * unlisted instance gets -1.
     */
    public Object [] getInstances(){
        Object[]  res = destinationInstanceMapById.values().toArray();
        if (getConfig() != null) {
            ArrayList config = getConfig().getMembers();
            for (int i=0; i < res.length; i++) {
                DistributedDestinationImpl ddi = (DistributedDestinationImpl)res[i];
                ddi.setOrder(config.indexOf(ddi));
            }
        }
		return res;
    }

    /**
     * Same lazy lookup as getConfig, run only for its side effect before the first addSdd.
     */
    private void setConfig() {
        synchronized(getLock()){
            if(configure == null) {
                configure = JMSService.getJMSService().findVirtualDestinationMembership(dd.getInstanceName());
            }
        }
    }

    private DistributedDestination getConfig() {
        synchronized(getLock()){
            if(configure == null) {
                configure = JMSService.getJMSService().
                    findVirtualDestinationMembership(dd.getInstanceName());
            }
            return configure;
        }
    }

    /**
     * Throws before any addSdd or remove has created a balancer.
     */
    public JMSLoadBalancer  getLoadBalancer() throws JMSException{
	synchronized(getLock()){
            if(loadBalancer == null){
		throw new weblogic.jms.common.JMSException("Failed to get the LoadBalancer.");
	    }
            return loadBalancer;
	}
    }
    
    public void setLoadBalancer( JMSLoadBalancer balancer ){
	synchronized(getLock()){
	    this.loadBalancer = balancer;    
        }
    }

    /**
     * A consumer with an id already present replaces the earlier entry.
     */
    public void addQueueForwarding(BEDistConsumer consumer){
        synchronized(getLock()){
            forwardingConsumers.put(consumer.getId(), consumer);
        }
    }

    /**
     * Set without the lock, unlike the load balancer.
     */
    public void setLocalProxy(BETopic dest) {
        localProxy = dest;
    }

    public void setLocalDestination(BEDestination dest) {
        localDestination = dest;
    }

    /**
     * Writes the version int first, matching the masked check in readExternal; only dd is written,
     * and the maps, balancer and local references stay behind.
     */
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(EXTVERSION);
        dd.writeExternal(out);
    }

    public void readExternal(ObjectInput in) throws IOException,
	    ClassNotFoundException {
        // For example, a word of 0x0101 masks to 1 and is accepted, while 2 is rejected with a
        // version IOException.
        int versionWord = in.readInt();
        int externalVersion = versionWord & VERSION_MASK;

        if (externalVersion != EXTVERSION) {
            throw JMSUtilities.versionIOException(externalVersion, 1, 1);
        }

        // A fresh impl reads the rest of the stream.
        dd = new DistributedDestinationImpl();
        dd.readExternal(in);
    }
    
    /**
     * On a rebind, or when o is present and is not a DistributedDestinationImpl, prints a short
     * line, naming o when it is a HostID. Otherwise it dumps the incoming member's name, instance
     * name and impl next to this aggregate's impl.
     */
    private void debugEvent(String name, 
							String str, 
							Object o, 
							boolean isRebind) {

        if(isRebind  || ( o != null && !(o instanceof DistributedDestinationImpl))) {
            if(o instanceof HostID){
                JMSDebug.debug(16, "\n DistributedDestinationImpl = [" +
					dd.getName() + "] " + str + ((o==null) ? "this" : "other") 
					+ " HostID = "
					+ o // to string of HostID
					+ " to the DistributedDestinationImpl List" );
                            
            }
			else {
				JMSDebug.debug(16,"\n Unknown Type" 
					+ str + ((o==null) ? "this" : "other"));
			}
        }
        else {
	    ServerDDImpl serverDDImpl = ( o == null ? this : (ServerDDImpl) o );
            DistributedDestinationImpl ddImpl = serverDDImpl.getDDImpl();

            StringBuffer dbString = new StringBuffer();
            dbString.append("\n ** ").append(str).append((o==null) ? "this" : "other")
				.append(" Distributed Destination **")
                .append("\n  with   JNDI Name       = [")
                .append(ddImpl.getName())
                .append("] ")
                .append("\n  whose  InstanceName    = ")
                .append(ddImpl.getInstanceName())
		        .append("\n  and   ")
				.append(ddImpl)
				.append("\n  to the DistributedDestinationImpl \n  whose ")
                .append(dd)
                .append("\n");
            JMSDebug.debug(16, dbString.toString());
        }
    }


    /**
     * Kernel work item that calls updateForwardingStartStop on one forwarding consumer with the
     * member impl captured when it was queued.
     */
    final class UpdateConsumerExecuteRequest implements ExecuteRequest {
        BEDistConsumer consumer;
        DistributedDestinationImpl   remoteDDImpl;
        UpdateConsumerExecuteRequest(BEDistConsumer consumer,
                                       DistributedDestinationImpl remoteDDImpl) {

            this.consumer = consumer;
            this.remoteDDImpl = remoteDDImpl;
        }
        public void execute(ExecuteThread t){
            consumer.updateForwardingStartStop(remoteDDImpl);
        }
    }

    /**
     * Delegates to the wrapped impl, as do getName and hashCode.
     */
    public String toString() {
        return dd.toString();
    }
}
