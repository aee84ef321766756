/*
 * Migrates the contents of an older JDBC JMS store, kept in the JMSDestination, JMSConsumer,
 * JMSMessage, JMSMessageQueue and JMSTableId tables, into the new store written through
 * JDBCIOStream. A caller first uses oldStore, which checks the tables through database metadata,
 * records pending JMSMessageQueueTx tables and reads the old version; it then calls upgrade, which
 * merges and purges the old tables, maps old destination ids to configured destinations, copies
 * messages deserialized by an UpgradeHelper loaded from a version-specific jar, recreates durable
 * subscribers and rebuilds their per-message references. Lookup maps filled by each step are read
 * by later steps and are dropped in upgrade's finally block. Every record written to the new store
 * is chained onto a StoreEntry list whose head upgrade returns. Before returning, upgrade inserts
 * a marker row so the old store is not detected again and writes a DDL file for dropping the old
 * tables.
 */
package weblogic.jms.store;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.URL;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;
import javax.jms.Topic;

import weblogic.Home;
import weblogic.common.internal.VersionInfo;
import weblogic.jms.JMSLogger;
import weblogic.jms.JMSService;
import weblogic.jms.backend.BEConsumer;
import weblogic.jms.backend.BEDestination;
import weblogic.jms.backend.BEDurableTopicMessageInfo;
import weblogic.jms.backend.BackEnd;
import weblogic.jms.common.BytesMessageImpl;
import weblogic.jms.common.DestinationImpl;
import weblogic.jms.common.HdrMessageImpl;
import weblogic.jms.common.JMSDebug;
import weblogic.jms.common.JMSMessageId;
import weblogic.jms.common.MapMessageImpl;
import weblogic.jms.common.MessageImpl;
import weblogic.jms.common.ObjectMessageImpl;
import weblogic.jms.common.StreamMessageImpl;
import weblogic.jms.common.TextMessageImpl;
import weblogic.jms.dispatcher.InvocableManager;
import weblogic.jms.server.upgrade.UpgradeHelper;
import weblogic.utils.classloaders.ChildFirstClassLoader;
import weblogic.utils.classloaders.ClasspathClassFinder;

/**
 * JDBCStoreUpgradeHelper is used to migrate an old JDBC store to the new store.
 * Migration of the Durable Subscribers is included.
 */
public final class JDBCStoreUpgradeHelper {

	//Status and type constants
	private static final int STATE_UNSTABLE = 0;
	/**
	 * Values of the old JMSMessage.state column: purgeMessages deletes only messages whose state
	 * is STATE_STABLE, and upgradeMessages treats a state of 0 as an unstable message.
	 */
	private static final int STATE_STABLE = 1;
	
	/**
	 * Values of the old JMSMessageQueue.state column for one consumer's reference to one message.
	 * The purge keeps the numerically highest state per pair, so the order NEW < QUEUED <
	 * DELIVERED < ACKNOWLEDGED matters. STATE_NEW and STATE_DELIVERED are also passed as the state
	 * when messages are written to the new store.
	 */
	private static final int STATE_NEW = 0;
	private static final int STATE_QUEUED = 1;
	private static final int STATE_DELIVERED = 2;
	private static final int STATE_ACKNOWLEDGED = 3;

	/**
	 * Values of the old JMSDestination.destType column, compared by sameType and used by the purge
	 * to find queue messages.
	 */
	private static final int JMS_TOPIC = 0;
	private static final int JMS_QUEUE = 1;

	/**
	 * Codes for the dbmsType constructor argument. tablesExist uses them to choose the case of the
	 * table-name pattern and the DB2 owner lookup, and the DDL file adds a DROP PROCEDURE line for
	 * SYBASE and MSSQL.
	 */
	private static final int ORACLE = 1;
	private static final int CLOUDSCAPE = 2;
	private static final int SYBASE = 3;
	private static final int MSSQL = 4;
	private static final int INFORMIX = 5;
	private static final int DB2 = 6;
	private static final int TIMESTEN = 7;

	/**
	 * Used only to identify the store in log messages.
	 */
	private String poolName;
	private int dbmsType;
	/**
	 * Set by oldStore from tablesExist; purgeMessages does nothing while it is false.
	 */
	private boolean dbmsInitialized;
	/**
	 * Written to JMSTableId as the JMSNewVersion marker after migration; oldStore treats a store
	 * whose JMSVersion equals this value as not needing migration.
	 */
	private static final int JMS_VERSION = 600;


	//Table names
	private String jmsDestination = "JMSDestination";
	/**
	 * Names of the old tables and stored procedure. The constructor prepends tableNamePrefix to
	 * each, so every SQL statement below addresses the prefixed tables.
	 */
	private String jmsConsumer = "JMSConsumer";
	private String jmsMessage = "JMSMessage";
	private String jmsMessageQueue = "JMSMessageQueue";
	private String jmsTableId = "JMSTableId";
	private String reserveJmsKeys = "reserveJmsKeys";

	/**
	 * The full prefix, possibly of the form owner.prefix or catalog.owner.prefix; tablesExist
	 * splits it at the dots.
	 */
	private String tableNamePrefix = null;
  	/**
  	 * The part of the prefix after its last dot, or an empty string. It is matched against
  	 * metadata table names and forms the JMSVersion and JMSNewVersion keys in JMSTableId.
  	 */
  	private String prefix = "";

  	/**
  	 * Names of JMSMessageQueueTx tables found by tablesExist; flushTxTables merges and drops them,
  	 * then sets this field to null.
  	 */
  	private ArrayList durableSubTableExists = new ArrayList();

	/**
	 * Supplies the JDBC connection for reading the old tables and receives every migrated record.
	 */
	private JDBCIOStream newStore;

	/**
	 * Old store version read by oldStore through jmsVersion; upgrade changes it from 500 to 510
	 * when the 500 jar cannot deserialize the messages.
	 */
	private int versionNumber;
	private JMSService jmsService;


	/**
	 * Source of the configured destinations, the JMS service, and the name used in logs and in the
	 * DDL file name.
	 */
	private BackEnd backEnd;

	/**
     * HashMap of Destinations
     */
	private HashMap name2Destinations = new HashMap();
	/**
	 * Lookup tables keyed by the old destId as an Integer. id2Destinations, like name2Destinations
	 * above, holds only destinations that exist in the backend with the same kind.
	 * id2DestinationNames holds the name of every old row, and the last two hold stats objects for
	 * destinations that are missing or of the other kind.
	 */
	private HashMap id2Destinations = new HashMap();
	private HashMap id2DestinationNames = new HashMap();
	private HashMap id2NotConfigedDestinations = new HashMap();
	private HashMap id2WrongDestinations = new HashMap();

	/**
     * HashMap of Messages: key is the new Id and entry is the MessageImpl object
     */
	private HashMap messages = new HashMap();
	/**
     * HashMap of Messages: key is the old Id and entry is the MessageImpl object
     */
	private HashMap oldId2Messages = new HashMap();



	/**
     * HashMap of durable subscriber slots
     */
	private HashMap newDurableSlots = new HashMap();
	/**
     * HashMap of durable subscribers
     */
	private HashMap newDurableConsumers = new HashMap();
	/**
     * HashMap of unstable messages
     */
	private HashMap id2UnstableMessages = new HashMap();
	/**
	 * Largest durable slot handed out to a migrated subscriber. It sizes the per-message slot
	 * arrays (maxSlot + 1 entries) and the BEDurableTopicMessageInfo built in the first reference
	 * pass.
	 */
	private int maxSlot;

	/**
	 * Head and tail of the list of migrated store entries
	 */
	private StoreEntry firstEntry;
	/**
	 * Tail of the StoreEntry list, kept so linkToList can append without walking from firstEntry.
	 */
	private StoreEntry lastEntry;

	/**
	 * Return codes of upgradeMessages.
	 */
	private static final int FAILED = -1;
	private static final int SUCCEED = 1;

	
	/**
	 * Returned by upgradeMessages when the helper's deserialization throws ClassNotFoundException;
	 * upgrade takes this as a sign that the jar for the recorded version does not match the stored
	 * messages.
	 */
	private static final int WRONG_JAR = -2;

	// Timestamp of the youngest message in the old store
	private long youngestMessageTimestamp;
	/**
	 * Number of consumer rows read by upgradeDurableSubscribers, counted before any row is
	 * skipped. It makes the subscribers' synthetic message ids distinct and sizes the
	 * BEDurableTopicMessageInfo built for unstable messages in the second reference pass.
	 */
	private int consumerCount;

    /**
     * Binds the helper to one backend and its new store and derives the old table names. A
     * non-null tableNamePrefix is prepended to every name, while prefix keeps only its table part:
     * for "CAT.OWN.x_" the loop strips through each dot, giving "OWN.x_" and then "x_". A null or
     * empty prefix yields "".
     */
    JDBCStoreUpgradeHelper(JDBCIOStream newStore, BackEnd backEnd, String poolName, String tableNamePrefix, int dbmsType){
		this.jmsService = backEnd.getService();
        this.backEnd = backEnd;
        this.dbmsType = dbmsType;
        this.newStore = newStore;
        this.poolName = poolName;
		if (tableNamePrefix != null) {
			jmsDestination = tableNamePrefix + jmsDestination;
			jmsConsumer = tableNamePrefix + jmsConsumer;
			jmsMessage = tableNamePrefix + jmsMessage;
			jmsMessageQueue = tableNamePrefix + jmsMessageQueue;
			jmsTableId = tableNamePrefix + jmsTableId;
			reserveJmsKeys = tableNamePrefix + reserveJmsKeys;

			if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "Destination Table is " + jmsDestination);
			if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "Consumer Table is " + jmsConsumer);
			if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "Message Table is " + jmsMessage);
			if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "MessageQueue Table is " + jmsMessageQueue);
			if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "TableId Table is " + jmsTableId);
			if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "Reserve Key Proc is " + reserveJmsKeys);
		}

		this.tableNamePrefix = tableNamePrefix;
		// prefix starts as the full prefix and is reduced below. With a null prefix, the else
		// branch replaces the null with an empty string so later string concatenations do not
		// insert the text null.
		this.prefix = this.tableNamePrefix;

		if (prefix != null && ! prefix.equals(""))
			for (int i = prefix.indexOf("."); i >= 0; i = prefix.indexOf("."))
				prefix = prefix.substring(i+1);
		else
			prefix = "";
    }

    /**
     * Runs the whole migration and returns the head of the list of StoreEntry records written, or
     * null if nothing was written. It expects oldStore to have run first, since that call fills
     * durableSubTableExists, dbmsInitialized and versionNumber. The steps depend on each other
     * through the shared maps: destinations are mapped before messages, messages before
     * subscribers (whose ids depend on the earliest message timestamp), and subscribers before
     * references (which need the new durable slots and maxSlot).
     */
    StoreEntry upgrade() throws IOException, JMSException{
        if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "Migrating old store (version = " + versionNumber + ")");
		// Starts a fresh list so the returned chain holds only this run's records.
		firstEntry = null;
		lastEntry = null;
		//compress the JMSMessageQueue
		flushTxTables();
		// Purging runs after the pending transaction tables have been merged into JMSMessageQueue,
		// so their rows take part in resolving each reference to its highest state.
		purgeMessages();

		try {
			// get all old destinations and create hashtable mapping of the destination names
			// to DestinationImpl objects
			getDestinations();
			if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, name2Destinations.size() + " destinations are found");
			//copy old messages to the new store

			int flag = upgradeMessages(versionNumber);
			// A 500 store whose message bytes fail with ClassNotFoundException under jms500.jar is
			// tried once more with jms510.jar. versionNumber is changed so the priority clamp and
			// the final log use 510.
			if(versionNumber == 500) {
				if(flag == WRONG_JAR) {
					if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "Tried jms500.jar, try jms510.jar now");
					versionNumber = 510;
					flag = upgradeMessages(versionNumber);
				}
			}
				
			// A WRONG_JAR result from any other version, or from the 510 retry, stops the
			// migration before subscribers are created or the old store is marked.
			if(flag == WRONG_JAR) {
				JMSLogger.logErrorWrongJarFile(backEnd.getName(), versionNumber);
				throw new weblogic.jms.common.JMSException("Store migration failed due to incorrect jar file or CLASSPATH.");
			}

			//copy old durable subscriptions to the new store
			upgradeDurableSubscribers();

			// Once every subscriber exists, maxSlot is final, so each unstable message's value is
			// replaced by a boolean array indexed by new durable slot; with slots 1 to 3, each
			// array has 4 entries. Keys come from a clone while the original map's values are
			// replaced.
			for (Iterator it = ((HashMap) id2UnstableMessages.clone()).keySet().iterator(); it.hasNext();) {
				JMSMessageId id = (JMSMessageId) it.next();
				boolean[] otherUnstableSubs = new boolean[maxSlot + 1];
				id2UnstableMessages.put(id, otherUnstableSubs);
			}

			//restore the message references
			upgradeMessageReferences();

			// Destinations skipped because they are missing or of the other kind are reported only
			// after migration has otherwise succeeded.
			if (id2NotConfigedDestinations.size() > 0) {
				logNotConfigedDestStats();
			}
			if (id2WrongDestinations.size() > 0) {
				logWrongDestStats();
			}

			// The marker row is inserted only after every record has been written, so a failure in
			// an earlier step leaves no JMSNewVersion row, and oldStore can detect the old store
			// again.
			if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "After upgrade: firstEntry = " + firstEntry);
			//set the old store to be migrated to the new store.
			updateOldStoreVersion();
			if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "UpdateOldStoreVersion: migrated = " + jmsHasMigrated());
			if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "UpdateOldStoreVersion: oldVersion = " + jmsVersion());
			//generate the cleanup DDL file
			generateCleanUpDDLFile();

			JMSLogger.logInfoCleanUpOldTables(backEnd.getName(), poolName);
		} catch (IOException failure) {
			// I/O failures are logged with the backend and pool names and rethrown unchanged.
			JMSLogger.logErrorIOFailure(backEnd.getName(), poolName, failure);
			throw failure;
		} catch (JMSException failure) {

			// JMSExceptions that are not already weblogic.jms.common.JMSException are replaced by
			// one, after the stack trace of the exception and of each linked exception in its
			// chain has been logged. Weblogic exceptions pass through as they are.
			Exception ex = failure;

      //transform to weblogic.jms.common.JMSException if we need to
      if ( !(ex instanceof weblogic.jms.common.JMSException) ){
        StringWriter sw = new StringWriter();
        // Walks getLinkedException until it returns null; a non-JMS exception in the chain is
        // logged and then ends the walk.
        do {
          JMSLogger.logStackTrace(ex);
          if (ex instanceof JMSException) {
            ex = ((JMSException) ex).getLinkedException();
             JMSLogger.logStackTraceLinked(ex);
            if (ex != null)
              continue;
          }
          failure = new weblogic.jms.common.JMSException(sw.toString());
          break;
        } while(true);
      }
			JMSLogger.logErrorMigrationOtherFailure(backEnd.getName(), poolName, failure);
			throw failure;
		} finally {
			// The lookup maps are dropped whether migration succeeds or fails; the migrated
			// objects stay reachable through the returned StoreEntry list.
			name2Destinations = null;
			id2Destinations = null;
			id2DestinationNames = null;
			id2NotConfigedDestinations = null;
			id2WrongDestinations = null;
			messages = null;
			oldId2Messages = null;
			newDurableSlots = null;
			newDurableConsumers = null;
			id2UnstableMessages = null;
		}

		JMSLogger.logInfoMigrationOkay2(backEnd.getName(), poolName, versionNumber, VersionInfo.theOne().getReleaseVersion());

		return firstEntry;

	}

	/**
	 * Reads every old JMSDestination row and sorts it against the backend's configuration. A
	 * destination with the same name and kind goes into name2Destinations and id2Destinations, a
	 * missing one into id2NotConfigedDestinations, and one of the other kind into
	 * id2WrongDestinations, each keyed by the old destId. For example, a row Q1 with destType
	 * JMS_QUEUE, where the backend has Q1 as a topic, ends up in id2WrongDestinations.
	 */
	private void getDestinations() throws IOException {
		String destName;
		int destType;
		Statement stmt = null;
		ResultSet resultSet = null;
		String sql = null;

		try {
			stmt = newStore.getConn().createStatement();
			sql = "select * from " + jmsDestination;
			resultSet = stmt.executeQuery(sql);
			while (resultSet.next()) {
				destName = resultSet.getString("destName");
				destType = resultSet.getInt("destType");
				BEDestination destination = backEnd.findDestination(destName);
				// The name is recorded for every row, matched or not, so upgradeMessages can skip
				// or report messages by destination name.
				id2DestinationNames.put(new Integer(resultSet.getInt("destId")), destName);
				if (destination == null) {
					// Existing Destinations not configed in the new store
					if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "Destination " + destName + " not found");
					QueueStats queueStats = null;
					// Rows with destType JMS_QUEUE get QueueStats; any other destType value gets
					// TopicStats.
					if (destType == JMS_QUEUE)
						queueStats = new QueueStats(destName);
					else
						queueStats = new TopicStats(destName);
					id2NotConfigedDestinations.put(new Integer(resultSet.getInt("destId")), queueStats);

				} else if (sameType(destination.getDestinationImpl(), destType)) {
					//this is a destination from the new store
					if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "Destination: " + destName + " was found in the new store");
					name2Destinations.put(destName, destination.getDestinationImpl());
					id2Destinations.put(new Integer(resultSet.getInt("destId")), destination.getDestinationImpl());
				} else {
					//the configuration has been changed
					if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "Destination: " + destName + " was found in the new store, but type is not consistent");
					QueueStats queueStats = null;
					if (destType == JMS_QUEUE)
						queueStats = new QueueStats(destName);
					else
						queueStats = new TopicStats(destName);
					id2WrongDestinations.put(new Integer(resultSet.getInt("destId")), queueStats);
				}
			}

		} catch (Exception e) {
			// Any failure, SQL or otherwise, is handed to the store's throwIOException with this
			// text.
			newStore.throwIOException("JMS JDBC I/O failure in JMS migration", e);
		} finally {
			// The result set is closed before its statement; close errors are swallowed by
			// ensureClosed.
			ensureClosed(resultSet);
			ensureClosed(stmt);
		}
	}

	/*
	* this method will migrate the durable subscriber to the new store.
	* We only migrate the durable subscribers, not the messages
	*/
	private void upgradeDurableSubscribers() throws IOException, JMSException {
		Statement stmt = null;
		ResultSet resultSet = null;
		// The inner join returns a consumer only when its destId has a JMSDestination row, and it
		// supplies the topic name for the lookup in name2Destinations.
		String sql = "SELECT consumerId,clientName,consumerName,destName,selector,noLocal,"
			+ jmsConsumer + ".destId "
			+ "FROM " + jmsConsumer + ", "
			+ jmsDestination + " WHERE "
			+ jmsConsumer + ".destId=" + jmsDestination + ".destId";

		try {

			stmt = newStore.getConn().createStatement();
			resultSet = stmt.executeQuery(sql);

			while (resultSet.next()) {

				String consumerName = resultSet.getString("consumerName");
				String clientName = resultSet.getString("clientName");

				String selector = resultSet.getString("selector");
				String unprocessedTopicName = resultSet.getString("destName");
				boolean noLocal = resultSet.getBoolean("noLocal");
				resultSet.getInt("destId");
				// consumerId is the subscriber's slot number in the old store and becomes the key
				// of newDurableSlots.
				int oldDurableSlot = resultSet.getInt("consumerId");
				// Counted before the topic check, so rows that are later skipped still advance the
				// count.
				consumerCount += 1;


				//check if the topic exists

				DestinationImpl newTopic = findDestination(unprocessedTopicName);
				// Lookup by name finds only topics that getDestinations matched by both name and
				// kind.
				if (newTopic != null) {
					BEDestination topic = null;

					try {
						// A failed lookup of the backend destination by its id is turned into a
						// JMSException naming the topic.
						topic = (BEDestination) InvocableManager.invocableFind(BackEnd.DESTINATION_TYPE, newTopic.getDestinationId());
					} catch (JMSException e) {
						throw new weblogic.jms.common.JMSException("JMS Topic: " + unprocessedTopicName + " was not found.");
					}

					// The old store keeps the text TRUE for a subscription without a selector; it
					// is passed on as a null selector.
					if (selector.equals("TRUE"))
						selector = null;

					// The subscriber's id uses a timestamp one millisecond before the earliest
					// migrated message's timestamp, with consumerCount as its value part, so ids
					// differ per subscriber. For example, an earliest timestamp of 1000 and the
					// third consumer row give timestamp 999 and value 3. With no messages, the
					// base is the time set when upgradeMessages began reading.
					JMSMessageId id = new JMSMessageId(0,
						youngestMessageTimestamp - 1,
						// use cosumerCount as the val field
						consumerCount,
						0);

					// Constructing the BEConsumer on the backend is what assigns the new durable
					// slot read on the next line.
					BEConsumer durableSub = new BEConsumer(this.backEnd, clientName, consumerName, newTopic, selector, noLocal, id);

					Integer newDurableSlot = durableSub.getDurableSlot();

					//update the maxSlot Value
					if (newDurableSlot.intValue() > maxSlot) {
						maxSlot = newDurableSlot.intValue();
					}

					if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "New durableId = " + newDurableSlot);


					try {
						StoreEntry entry;
						// Each subscriber is written with state 0 and flushed before its entry is
						// linked, so a listed entry refers to a flushed record.
						long handle = newStore.write(durableSub, 0, 0);
						newStore.flush(); //make sure that it is persistent.
						entry = new StoreEntry(handle, durableSub, 0);

						linkToList(entry);


						if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) {
							JMSDebug.debug(768, "Durable subscriber " + consumerName + " has been migrated.");
						}

						// Both maps gain an entry only for subscribers written successfully;
						// references whose old slot is absent from newDurableSlots are skipped
						// later.
						newDurableSlots.put(new Integer(oldDurableSlot), newDurableSlot);
						newDurableConsumers.put(newDurableSlot, durableSub);
					} catch (IOException ex) {
						if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) {
							JMSDebug.debug(768, "Unexpected IO Eorror in writing JMS durable consumer to store");
						}
						throw ex;
					}
				} else {
          // An unmatched topic named with the $TOPIC: prefix is skipped quietly. Any other
          // unmatched topic, including one now configured as a queue, fails the migration.
          if ((unprocessedTopicName != null) && unprocessedTopicName.startsWith("$TOPIC:"))
            continue;
					if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) {
						JMSDebug.debug(768, "Topic: " + unprocessedTopicName + " does not exist. Migration failed.");
					}
					JMSLogger.logErrorDurTopicNotFound(backEnd.getName(), poolName, unprocessedTopicName);

					throw new weblogic.jms.common.JMSException("JMS Topic: " + unprocessedTopicName + " is not configured.");
				}

			}



		} catch (JMSException ex) {
			// JMSExceptions keep their type; other failures below are converted to IOException by
			// the store.
			if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) {
				JMSDebug.debug(768, "Error migrating JMS durable subscribers due to: " + ex);
			}
			throw ex;
		} catch (Exception e) {
			newStore.throwIOException("JMS JDBC I/O failure in JMS migration", e);
		} finally {
			ensureClosed(resultSet);
			ensureClosed(stmt);

		}
	}


	/*
	 * This method will migrate all the old messages. All migrated messages will
	 * be in the StoreEntry pool. All the message references will not be restored
	 * until this method completely returned.
	 */
	private int upgradeMessages(int version) throws JMSException, IOException {
		// Copies every old JMSMessage row into the new store and returns SUCCEED, or WRONG_JAR
		// when the stored bytes need classes the chosen jar lacks. Each message gets a new id that
		// keeps its old timestamp, and is then written and linked. It is recorded under both its
		// new id and its old messageId for upgradeMessageReferences, and messages whose old state
		// is 0 are also recorded as unstable.
		UpgradeHelper helper = null;
		String helperLocation = null;
		try {
			// The helper class is loaded from Home.getPath()/lib/jms<version>.jar through a
			// ChildFirstClassLoader over that jar, so version 510 reads lib/jms510.jar.
			String oldLibDir = Home.getPath() + "/lib";
			String libFile = oldLibDir + "/jms" + version + ".jar";
			ClasspathClassFinder finder = new ClasspathClassFinder(libFile);
			ChildFirstClassLoader classLoader = new ChildFirstClassLoader(finder);
			Class helperClass = classLoader.findClass("weblogic.jms.server.upgrade.UpgradeHelperImpl");
			helper = (UpgradeHelper) helperClass.newInstance();
		} catch (Exception e) {
			// Failing to load or instantiate the helper throws instead of returning WRONG_JAR, so
			// upgrade's retry with the 510 jar applies only to deserialization failures.
			if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) {
				JMSDebug.debug(768, "Failed to find or instantiate "
					+ "weblogic.jms.server.upgrade.UpgradeHelperImpl in " + helperLocation); 

			}
			JMSLogger.logErrorUpgradeHelperImpl(backEnd.getName(), helperLocation, e);

			throw new weblogic.jms.common.JMSException("JMS store migration failed to access classes for version " + version + ".");
		}

		Statement stmt = null;
		ResultSet resultSet = null;
		String sql = null;

		byte[] messageBytes = null;

		long messageCount = 0;
		// Starts at the current time and is lowered to the earliest message timestamp seen;
		// upgradeDurableSubscribers builds subscriber ids from it.
		youngestMessageTimestamp = System.currentTimeMillis();


		try {
			Connection conn = newStore.getConn();
			// Rows are read in old messageId order, so new ids are handed out in that same order.
			sql = "SELECT " + jmsMessage + ".messageId,message,destId,state "
				+ "FROM " + jmsMessage + " "
				+ "ORDER BY " + jmsMessage + ".messageId";
			stmt = conn.createStatement();
			resultSet = stmt.executeQuery(sql);

			// Looked up on the first StreamMessage's superclass and reused for the remaining rows.
			Method setState = null;
			while (resultSet.next()) {

				Message message = null;
				String replyToDestinationName = null;
				try {
					messageBytes = resultSet.getBytes("message");
					message = helper.bytesToMessage(messageBytes);
					// Stream messages read back from bytes have their state set, through a
					// reflective call to setState with a byte argument of 2, before their contents
					// are copied.
					if (message instanceof StreamMessage) {
						//reset the message state through reflection
						if (setState == null) {
							Class cls = message.getClass().getSuperclass();
							Class[] setStateParams = { byte.class };
							setState = cls.getDeclaredMethod("setState", setStateParams);

						}
						Object[] args = { new Byte((byte) 2)
						};
						setState.invoke(message, args);
					}

					// The reply-to name is taken as a Queue name when the destination is a Queue,
					// and otherwise as a Topic name; it is looked up in the new backend further
					// down.
					Destination replyTo = message.getJMSReplyTo();
					if (replyTo != null) {
						if (replyTo instanceof Queue)
							replyToDestinationName = ((Queue) replyTo).getQueueName();
						else
							replyToDestinationName = ((Topic) replyTo).getTopicName();
					}
				} catch (ClassNotFoundException e) {
					// Returning here still runs the finally block, which closes the statement and
					// result set.
					return WRONG_JAR;

				}




				//find the destination based on the table id
				int DestId = resultSet.getInt("DestId");
				// destination is found only for old destIds matched by name and kind, while the
				// name lookup covers every old row, so the skip-or-fail decision below can look at
				// the name.
				DestinationImpl destination = findDestination(new Integer(DestId));
        String unprocessedDestName = findDestinationName(new Integer(DestId));

				// Messages on unmatched destinations named with the $QUEUE: or $TOPIC: prefix are
				// skipped. Any other unmatched destination, whether missing or of the other kind,
				// fails the migration.
				if (destination == null) {
          if ((unprocessedDestName != null) && (unprocessedDestName.startsWith("$QUEUE:") || unprocessedDestName.startsWith("$TOPIC:")))
            continue;
					if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) {
						JMSDebug.debug(768, "Migration of messages failed for Queue:" + unprocessedDestName + " since the queue is not configed");
					}
					JMSLogger.logInfoMsgQueueNotFound(backEnd.getName(), poolName, unprocessedDestName);
					throw new weblogic.jms.common.JMSException("JMS Queue: " + unprocessedDestName + " is not configured.");
				}
				DestinationImpl replyTo = null;

				if (replyToDestinationName != null) {
					BEDestination d = backEnd.findDestination(replyToDestinationName);
					// A reply-to destination missing from the backend is logged, and the message
					// is migrated with no reply-to.
					if (d == null) {
						JMSLogger.logAlertReplyToDestError(backEnd.getName(), poolName, replyToDestinationName);
						if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) {
							JMSDebug.debug(768, "ReplyTo destination " + replyToDestinationName + " was not found");
						}
					} else {
						if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) {
							JMSDebug.debug(768, "ReplyTo destination " + replyToDestinationName + " was found");
						}
						replyTo = d.getDestinationImpl();
					}
				}

				// copyMessage picks the new message class from the old message's type; the
				// reply-to is passed as a new DestinationImpl built from the found destination's
				// fields.
				MessageImpl newMessage = copyMessage(message, (Destination) destination,
					(replyTo == null)
					? null
					: new DestinationImpl(replyTo.getType(), replyTo.getServerName(), replyTo.getName(), replyTo.getBackEndId(), replyTo.getId()));


				newMessage.setConnectionId(jmsService.getNextId());
				//set the deliveryMode
				newMessage.setDeliveryMode(message.getJMSDeliveryMode());

				// Stores of version 500 or 510 have priorities above 9 lowered to 9 with an alert,
				// so 12 becomes 9; a priority of 9 or less is left as copyMessage set it. Other
				// versions copy the priority explicitly.
				if((version == 500) || (version == 510)) {
					if((message.getJMSPriority()) > 9) {
						JMSLogger.logAlertMsgPriorityModified(message.getJMSMessageID(), message.getJMSPriority());
						newMessage.setJMSPriority(9);
					}
				} else {
					newMessage.setJMSPriority(message.getJMSPriority());
				}

				long oldId = resultSet.getLong("messageId");

				// assign a new message id, keeping the original timestamp
				JMSMessageId id = backEnd.getService().getNextMessageId();
				// The new id keeps the old JMS timestamp, and the check below lowers
				// youngestMessageTimestamp to the earliest such timestamp.
				id.setTimestamp(message.getJMSTimestamp());
				newMessage.setId(id);
				if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) {
					JMSDebug.debug(768, "new messageId = " + newMessage.getId());
				}

				//get the timestamp of the youngest message
				if (newMessage.getJMSTimestamp() < youngestMessageTimestamp)
					youngestMessageTimestamp = newMessage.getJMSTimestamp();

				//this is unstable message, we need to create the bitmap of unstable sub configuration
				if (resultSet.getInt("state") == STATE_NEW) {
					if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) {
						JMSDebug.debug(768, "Message (" + id + " is unstable");
					}
					// An old JMSMessage state of 0 marks the message unstable. It is recorded here
					// with the message as a placeholder value, which upgrade later replaces with a
					// slot array.
					id2UnstableMessages.put(id, newMessage);
				}

				//Write the messages to the store

				try {
					StoreEntry entry;
					long handle = 0;
					// Redelivered messages are written in STATE_DELIVERED and the rest in
					// STATE_NEW, each flushed at once. The StoreEntry becomes the message's
					// durable state so upgradeMessageReferences can wrap it.
					if (newMessage.getJMSRedelivered()) {
						handle = newStore.write(newMessage, STATE_DELIVERED, 0);
						newStore.flush();
					} else {
						handle = newStore.write(newMessage, STATE_NEW, 0);
						newStore.flush();
					}
					entry = new StoreEntry(handle, newMessage, 0);

					newMessage.setDurableState(entry);
					linkToList(entry);
				} catch (IOException ex) {
					if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) {
						JMSDebug.debug(768, "Unexpected IO Error in writing Message to store");
					}
					throw ex;
				}
				// Recorded under the new id for the final write of references, and under the old
				// messageId for joining JMSMessageQueue rows.
				messages.put(newMessage.getId(), newMessage);

				oldId2Messages.put(new Long(oldId), newMessage);


				messageCount += 1;

			}
		} catch (JMSException ex) {
			if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) {
				JMSDebug.debug(768, "Error migrating JMS messages due to unexpected  errors: " + ex);
			}
			throw ex;
		} catch (Exception e) {
			// Non-JMS failures, SQL errors included, are converted to IOException by the store.
			newStore.throwIOException("JMS JDBC I/O failure in JMS migration", e);
		} finally {
			ensureClosed(resultSet);
			ensureClosed(stmt);
		}
		if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "UpgradeMessages Succeeded, and " + messageCount
			+ " messages were migrated");
		JMSLogger.logInfoMessagesMigrated(backEnd.getName(), poolName, messageCount);
		return SUCCEED;
	}

	/*
	 * This method restores the durable subscribers' message references for the
	 * migrated messages and writes them to the new store.
	 */
	private void upgradeMessageReferences() throws JMSException, IOException {

		// Rebuilds each durable subscriber's references in two passes and writes them. The first
		// pass reads every JMSMessageQueue row for a migrated message. For unstable messages it
		// marks the new slot in the message's array; for stable ones it registers the slot on the
		// message's BEDurableTopicMessageInfo. The second pass applies the marked slots of
		// unstable messages. Acknowledged references are dropped in both cases.
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;
		String sql = null;

		long messageRefCount = 0;

		try {
			// Joins each reference with its message, ordered by old messageId; references to
			// messages that were skipped or purged find no entry in oldId2Messages and are passed
			// over.
			sql = "SELECT " + jmsMessage + ".messageId," + jmsMessage + ".destId,"
				+ jmsMessageQueue + ".consumerId," + jmsMessageQueue + ".state "
				+ "FROM " + jmsMessage + "," + jmsMessageQueue
				+ " WHERE "
				+ jmsMessageQueue + ".messageId = " + jmsMessage + ".messageId "
				+ "ORDER BY " + jmsMessage + ".messageId";
			pstmt = newStore.getConn().prepareStatement(sql);
			resultSet = pstmt.executeQuery();
			while (resultSet.next()) {
				MessageImpl message = findMessage(new Long(resultSet.getLong("messageId")));
				resultSet.getInt("destId");
				if (message == null)
					continue;
				if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot)
					JMSDebug.debug(768, "upgradeMessageReference: oldID=" + resultSet.getLong("messageId") + " new Id = " + message.getId());

				// created a message reference from the old state
				Integer oldDurableSlot = new Integer(resultSet.getInt("consumerId"));
				// References of subscribers that were not migrated have no new slot and are
				// skipped without being counted.
				Integer newDurableSlot = getNewDurableSlot(oldDurableSlot);
				if (newDurableSlot == null) {
					if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "Skipped mref, consumer not found");
					continue;
				}

				BEDurableTopicMessageInfo durableState = null;
				// The first reference to a message replaces its StoreEntry with a
				// BEDurableTopicMessageInfo sized by maxSlot, and later references to the same
				// message reuse it.
				if (message.getDurableState() instanceof StoreEntry) {
					StoreEntry store = (StoreEntry) message.getDurableState();
					//update the message's durable state
					durableState = new BEDurableTopicMessageInfo(null, message.getId(), store, maxSlot);
					message.setDurableState(durableState);
				} else
					durableState = (BEDurableTopicMessageInfo) message.getDurableState();
				int status = resultSet.getInt("state");
				getDurableConsumer(oldDurableSlot);

				// For an unstable message, a non-acknowledged reference only sets the slot's flag;
				// for a stable one, it is registered directly, with the delivered flag true for
				// STATE_DELIVERED. For example, state 2 on a stable message gives
				// migrateConsumer(slot, true), while state 3 adds nothing but is still counted.
				if (isUnstable(message.getId())) {
					boolean[] otherUnstableSubs = (boolean[]) id2UnstableMessages.get(message.getId());
					//okay unstable sub could have acked message
					if (status != STATE_ACKNOWLEDGED)
						otherUnstableSubs[newDurableSlot.intValue()] = true;
				} else {
					//add the stable message reference to this durable subscriber
					if (status != STATE_ACKNOWLEDGED)
						durableState.migrateConsumer(newDurableSlot, status == STATE_DELIVERED);
				}
				messageRefCount += 1;
			}

			//process the unstable messages collected above
			Iterator theIter = id2UnstableMessages.entrySet().iterator();
			// Every unstable message is visited, even one without references. One still holding
			// its StoreEntry gets a BEDurableTopicMessageInfo sized by consumerCount. Each true
			// flag restores the subscriber in that slot, so flags [false, true, false, true]
			// restore slots 1 and 3.
			while (theIter.hasNext()) {
				Map.Entry theEntry = (Map.Entry) theIter.next();
				boolean[] restoredDurables = (boolean[]) theEntry.getValue();
				MessageImpl msg = findMessage((JMSMessageId) theEntry.getKey());

				BEDurableTopicMessageInfo durableState = null;
				if (msg.getDurableState() instanceof StoreEntry) {
					durableState = new BEDurableTopicMessageInfo(null, msg.getId(), (StoreEntry) msg.getDurableState(), consumerCount);
					msg.setDurableState(durableState);
				} else
					durableState = (BEDurableTopicMessageInfo) msg.getDurableState();

				for (int i = 0; i < restoredDurables.length; ++i) {
					if (restoredDurables[i]) {
						//restore unstable durable sub on the message
						durableState.migrateUnstableConsumer((BEConsumer) newDurableConsumers.get(new Integer(i)), msg);
					}
				}
			}

			//write the message references to the store

			for (Iterator it = messages.values().iterator(); it.hasNext();) {
				// Only messages that now carry a BEDurableTopicMessageInfo get a reference record,
				// which is written, flushed and linked after all message and subscriber records.
				// Durable state is then cleared on every migrated message.
				MessageImpl message = (MessageImpl) it.next();
				if (message.getDurableState() instanceof BEDurableTopicMessageInfo) {
					BEDurableTopicMessageInfo mref = (BEDurableTopicMessageInfo) message.getDurableState();
					try {
						StoreEntry entry;
						long handle = newStore.write(mref, 0, 0);
						newStore.flush();
						entry = new StoreEntry(handle, mref, 0);

						if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot)
							JMSDebug.debug(768, "UpgradeMessageReferences: After writing message reference" + mref.getMessageId());
						linkToList(entry);
					} catch (IOException ex) {
						if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) {
							JMSDebug.debug(768, "Unexpected IO Error in writing MessageReference to store.");
						}
						throw ex;
					}

				}
				//clear the durable state of every migrated message

				message.setDurableState(null);
			}

		} catch (Exception e) {
			// In this method any exception, JMSExceptions included, is converted to IOException by
			// the store.
			newStore.throwIOException("JMS JDBC I/O failure in JMS migration", e);
		} finally {
			ensureClosed(resultSet);
			ensureClosed(pstmt);
		}
		if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "UpgradeMessageReferences Succeeded, and " + messageRefCount
			+ " message references were migrated");
		JMSLogger.logInfoMsgReferencesMigrated(backEnd.getName(), poolName, messageRefCount);
	}

	/**
	 * Update the old JMS version number so that we never migrate this old store again.
	 */
	private void updateOldStoreVersion() throws JMSException, IOException {
		// Inserts the row (prefix + JMSNewVersion, JMS_VERSION) into JMSTableId and commits it on
		// the store's connection; jmsHasMigrated looks for this row. The statement is closed
		// before the commit.
		Statement stmt = null;
		try {
			Connection conn = newStore.getConn();
			try {
				String sql = "INSERT INTO " + jmsTableId + " (tableName, tableId)"
					+ "VALUES ('" + prefix + "JMSNewVersion'," + JMS_VERSION + ")";

				stmt = conn.createStatement();
				stmt.execute(sql);
			} finally {
				ensureClosed(stmt);
			}
			conn.commit();
		} catch (Exception e) {
			newStore.throwIOException("JMS JDBC I/O failure in JMS migration", e);
		}
		if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "The old store is marked as migrated.");

	}

	/**
	 * Appends an entry. On an empty list the entry becomes both head and tail; otherwise the old
	 * tail links to it. The parameter is the new entry, not the head.
	 */
	private void linkToList(StoreEntry firstEntry) {
		if (lastEntry == null) {
			this.firstEntry = firstEntry;
			this.lastEntry = firstEntry;
		} else {
			lastEntry.setNext(firstEntry);
			lastEntry = firstEntry;
		}
	}

	//Helper methods
	private String findDestinationName(Integer oldDestinationId) {
		// Returns the name for any destId read by getDestinations, matched or not.
		return (String) id2DestinationNames.get(oldDestinationId);
	}

	//Helper methods
	private DestinationImpl findDestination(Integer oldDestinationId) {
		// Returns a destination only for destIds matched by name and kind, and null otherwise.
		return (DestinationImpl) id2Destinations.get(oldDestinationId);
	}

	private DestinationImpl findDestination(String destinationName) {
		return (DestinationImpl) name2Destinations.get(destinationName);
	}

	//Helper methods

	private MessageImpl findMessage(JMSMessageId id) {
		// Looks up by the new message id.
		return (MessageImpl) messages.get(id);
	}

	private MessageImpl findMessage(Long oldId) {
		// Looks up by the old JMSMessage.messageId.
		return (MessageImpl) oldId2Messages.get(oldId);
	}

	private Integer getNewDurableSlot(Integer oldSlotId) {
		// Null when the old slot's subscriber was not migrated.
		return (Integer) newDurableSlots.get(oldSlotId);
	}

	private BEConsumer getDurableConsumer(Integer oldSlotId) {
		// Maps an old slot to its new subscriber through newDurableSlots; null when either lookup
		// misses.
		return (BEConsumer) newDurableConsumers.get(getNewDurableSlot(oldSlotId));
	}

	private boolean isUnstable(JMSMessageId id) {
		// True only for messages recorded as unstable by upgradeMessages.
		return (id2UnstableMessages.get(id) != null);
	}

	private boolean sameType(DestinationImpl destination, int oldType) {
		// An old type other than JMS_QUEUE or JMS_TOPIC never matches.
		return (oldType == JMS_QUEUE && destination.getType() == DestinationImpl.TYPE_QUEUE) || 
				(oldType == JMS_TOPIC && destination.getType() == DestinationImpl.TYPE_TOPIC);
	}

	int getOldVersion() {
		// Reports 510 after upgrade when the 500 jar was replaced.
		return versionNumber;
	}

	//Helper method for JDBCInitialization
	private boolean tablesExist() throws IOException {
		// Returns true only when all five old tables are found through database metadata, matching
		// names case-insensitively against prefix plus the table name. Along the way it records,
		// in durableSubTableExists, every table whose name extends prefix + JMSMessageQueueTx.
		ResultSet resultSet = null;
		boolean jmsExist = false;
		boolean jmsConsumerExist = false;
		boolean jmsMessageExist = false;
		boolean jmsMessageQueueExist = false;
		boolean jmsTableIdExist = false;
		try {
			Connection conn = newStore.getConn();
			DatabaseMetaData dmd = conn.getMetaData();

			String schema = null;
			String tablename = null;

			String owner = null;
			String match = "";

			// Builds the table-name pattern from prefix. ORACLE and CLOUDSCAPE use upper case,
			// SYBASE uses the prefix as given, INFORMIX uses lower case, and other types leave it
			// empty, so the pattern below becomes % alone. For example, prefix x_ on ORACLE gives
			// X_JMS%.
			switch (dbmsType) {
				case ORACLE :
				case CLOUDSCAPE :
					match = prefix.toUpperCase() + "JMS";
					break;
				case SYBASE :
					match = prefix + "JMS";
					break;

				case INFORMIX :
					match = prefix.toLowerCase() + "jms";
					break;
				default :
					break;
			}

			// For DB2, the owner is the connected user name in upper case. As in the other branch,
			// schema is passed as the catalog argument of getTables and owner as its schema
			// pattern.
			if (dbmsType == DB2) {
				schema = null;
				owner = dmd.getUserName().toUpperCase();
				if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) {
					JMSDebug.debug(768, "Current DB2 Schema is " + owner);
				}
				resultSet = dmd.getTables(schema, owner, match + "%", null);
			} else {
				// Other databases take owner and catalog from the dots in the full prefix: OWN.x_
				// gives owner OWN, CAT.OWN.x_ gives catalog CAT and owner OWN, and a prefix
				// without dots leaves both null.
				if (tableNamePrefix != null) {
					int index = tableNamePrefix.indexOf(".");

					int index2 = -1;
					boolean schemaFound = false;
					boolean findIt = false;

					if (index >= 0) {
						index2 = tableNamePrefix.indexOf(".", index + 1);
						findIt = true;
					}
					if (index2 >= 0) {
						tableNamePrefix.indexOf(".", index2 + 1);
						schemaFound = true;
					}

					if (schemaFound) {
						schema = tableNamePrefix.substring(0, index);
						owner = tableNamePrefix.substring(index + 1, index2);
					} else if (findIt)
						owner = tableNamePrefix.substring(0, index);
				}
			}

			// With an ORACLE dbmsType, a driver of major version 10 and a product version starting
			// with Oracle8i, the table list comes from ALL_TABLES, filtered by owner when one is
			// known, with the name in column 1. Otherwise getTables supplies the list, and JDBC
			// puts TABLE_NAME in its column 3.
			int fieldNameOffset;
			// Get the tables only of the specified owner
			if (dbmsType == ORACLE
				&& dmd.getDriverMajorVersion() == 10
				&& dmd.getDatabaseProductVersion().startsWith("Oracle8i")) {
				// tableNamePrefix for oracle8 should look like <owner>.<prefix>
				String whereClause;
				if (owner == null) {
					whereClause = "";
				} else {
					whereClause = " where OWNER LIKE '" + owner + "'";
				}

				// query the table list directly
				String orasql = "select TABLE_NAME from ALL_TABLES" + whereClause;
				resultSet = conn.createStatement().executeQuery(orasql);
				// the table name is in the first column of this query
				fieldNameOffset = 1;
			} else {
				resultSet = dmd.getTables(schema, owner, match + "%", null);
				fieldNameOffset = 3; // the general case
			}

			jmsExist = false;
			jmsConsumerExist = false;
			jmsMessageExist = false;
			jmsMessageQueueExist = false;
			jmsTableIdExist = false;

			if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) {
				JMSDebug.debug(768, "Table Prefix is [" + tableNamePrefix + "]");
			}

			// Loop through the tables and look for the table names we are interested in
			while (resultSet.next()) {
				// Each listed name is compared with all five expected names, so a single pass over
				// the listing finds them all.
				tablename = resultSet.getString(fieldNameOffset);

				if (tablename.equalsIgnoreCase(prefix + "JMSDestination"))
					jmsExist = true;
				if (tablename.equalsIgnoreCase(prefix + "JMSConsumer"))
					jmsConsumerExist = true;
				if (tablename.equalsIgnoreCase(prefix + "JMSMessage"))
					jmsMessageExist = true;
				if (tablename.equalsIgnoreCase(prefix + "JMSMessageQueue"))
					jmsMessageQueueExist = true;
				if (tablename.equalsIgnoreCase(prefix + "JMSTableId"))
					jmsTableIdExist = true;

				// A name that starts with prefix + JMSMessageQueueTx, ignoring case, and is longer
				// than it is a pending transaction table, e.g. X_JMSMESSAGEQUEUETX7 for prefix x_.
				String tx = prefix + "JMSMessageQueueTx";
				if (tablename.length() > tx.length() && tx.equalsIgnoreCase(tablename.substring(0, tx.length()))) {
					durableSubTableExists.add(tablename);
				}

			}
			if (jmsExist == false
				&& (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot)) {
				JMSDebug.debug(768, prefix + "JMSDestination" + " table does not exist");
			}
			if (jmsConsumerExist == false
				&& (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot)) {
				JMSDebug.debug(768, prefix + "JMSConsumer" + " table does not exist");
			}
			if (jmsMessageExist == false
				&& (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot)) {
				JMSDebug.debug(768, prefix + "JMSMessage" + " table does not exist");
			}
			if (jmsMessageQueueExist == false
				&& (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot)) {
				JMSDebug.debug(768, prefix + "JMSMessageQueue" + " table does not exist");
			}
			if (jmsTableIdExist == false
				&& (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot)) {
				JMSDebug.debug(768, prefix + "JMStableId" + " table does not exist");
			}
		} catch (Exception e) {
			if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) {
				JMSDebug.debug(768, "JMS JDBC Initialization SQL Error" + e);
			}
			newStore.throwIOException("JMS JDBC SQL Error", e);
			return false;
		} finally {
			ensureClosed(resultSet);
		}

		// Any missing table makes the result false, which oldStore treats as no old store.
		if (jmsExist && jmsConsumerExist && jmsMessageExist && jmsMessageQueueExist && jmsTableIdExist)
			return true;
		else
			return false;

	}

	private boolean initialized() {
		return dbmsInitialized;

	}

	/**
	 * Reads the old store's version from the prefix + JMSVersion row of JMSTableId, returning 450
	 * when the row is absent.
	 */
	int jmsVersion() throws IOException {
		Statement stmt = null;
		ResultSet resultSet = null;
		String sql = null;

		int jmsVersion = 450;

		try {
			stmt = newStore.getConn().createStatement();
			sql = "SELECT tableId FROM " + jmsTableId
				+ " WHERE tableName = '" + prefix + "JMSVersion'";
			resultSet = stmt.executeQuery(sql);
			if (!resultSet.next()) {
				return jmsVersion;
			}
			jmsVersion = resultSet.getInt("tableId");
		} catch (Exception e) {
			newStore.throwIOException("JMS JDBC read failure in checking old store version", e);
			return JMS_VERSION;
		} finally {
			ensureClosed(stmt);
			ensureClosed(resultSet);
		}
		return jmsVersion;
	}

	/**
	 * True only when the prefix + JMSNewVersion row exists and holds JMS_VERSION; an absent row or
	 * another value gives false.
	 */
	private boolean jmsHasMigrated() throws IOException {
		Statement stmt = null;
		ResultSet resultSet = null;
		String sql = null;
		try {
			stmt = newStore.getConn().createStatement();
			sql = "SELECT tableId FROM " + jmsTableId
				+ " WHERE tableName = '" + prefix + "JMSNewVersion'";
			resultSet = stmt.executeQuery(sql);
			if (!resultSet.next()) {
				return false;
			}
			if (resultSet.getInt("tableId") == JMS_VERSION) {
				return true;
			}
		} catch (Exception e) {
			JMSLogger.logMigrationError(backEnd.getName(), jmsTableId);
			newStore.throwIOException("JMS JDBC I/O failure", e);
			return false;
		} finally {
			ensureClosed(stmt);
			ensureClosed(resultSet);
		}
		return false;
	}

	// Returns true if an old store exists that has not been migrated yet
	boolean oldStore() throws IOException {
		// Decides whether upgrade should run: the old tables must all exist, no migration marker
		// may be present, and the recorded version must differ from JMS_VERSION. It also sets
		// dbmsInitialized and versionNumber, which upgrade relies on.
		dbmsInitialized = tablesExist();
		if (!dbmsInitialized)
			return false;
		if (jmsHasMigrated()) {
			if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) {
				JMSDebug.debug(768, "An old store was detected, but it has been migrated already");
			}
			JMSLogger.logInfoDetectHasMigrated(backEnd.getName(), poolName, versionNumber);

			return false;
		}

		versionNumber = jmsVersion();

		if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) {
			JMSDebug.debug(768, "VersionNumber = " + versionNumber);

		}

		if (versionNumber == JMS_VERSION)
			return false;
		else
			return true;
	}


  	/**
  	 * Resolves lib/jms<version>.jar under Home.getPath() as a class-loader resource and returns
  	 * its file part, or throws FileNotFoundException when the resource is not found.
  	 */
  	private String jarFile(int version) throws FileNotFoundException {
  		String oldLibDir = Home.getPath() + "/lib";
		String oldJarFile = oldLibDir + "/jms" + version + ".jar";
        if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "OldJarFile" + oldJarFile);

		URL fileURL = this.getClass().getClassLoader().getResource(oldJarFile);
		if (fileURL != null) {
			return fileURL.getFile();
  		}      
  		else throw new FileNotFoundException("File Not Found: " + oldJarFile);
  	}

  	/**
  	 * Builds the new message class matching the old message's JMS interface, tested in the order
  	 * Bytes, Map, Object, Stream, Text. Any other non-null message becomes a header-only
  	 * HdrMessageImpl, and null yields null.
  	 */
  	private MessageImpl copyMessage(Message m, Destination destination, Destination replyTo) throws IOException, JMSException {
		if (m instanceof BytesMessage)
			return new BytesMessageImpl((BytesMessage) m, destination, replyTo);
		else if (m instanceof MapMessage)
			return new MapMessageImpl((MapMessage) m, destination, replyTo);
		else if (m instanceof ObjectMessage)
			return new ObjectMessageImpl((ObjectMessage) m, destination, replyTo);
		else if (m instanceof StreamMessage)
			return new StreamMessageImpl((StreamMessage) m, destination, replyTo);
		else if (m instanceof TextMessage)
			return new TextMessageImpl((TextMessage) m, destination, replyTo);
		else if (m != null)
			return new HdrMessageImpl(m, destination, replyTo);
		else
			return null;
  	}

  /**
   * The following two methods flush the JMSMessageQueueTx tables
   */
	private void flushTxTables() throws IOException {
		// Merges each pending transaction table into JMSMessageQueue and drops it, then clears the
		// list; upgrade runs this before purgeMessages.
		for (Iterator it = durableSubTableExists.iterator(); it.hasNext();) {

			commitQueueState((String) it.next());
		}
		durableSubTableExists = null;
	}

	/**
	 * Copies consumerId, messageId and state from one transaction table into JMSMessageQueue, then
	 * drops the table. The INSERT has no column list, so these three columns must match
	 * JMSMessageQueue's column order.
	 */
	private void commitQueueState(String transactionTable) throws IOException {

		Statement stmt = null;
		try {
			stmt = newStore.getConn().createStatement();
			String sql = "INSERT INTO " + jmsMessageQueue + " SELECT consumerId,messageId,state"
				+ " FROM " + transactionTable;
			stmt.execute(sql);
			sql = "DROP TABLE " + transactionTable;
			stmt.execute(sql);

		} catch (Exception e) {
			newStore.throwIOException("JMS JDBC I/O failure", e);
		} finally {
			ensureClosed(stmt);
		}
	}


	/*
	* Flush out obsolete messages. The method starts by removing all but the message
	* reference with the highest state for each message. Then records that have
	* expired and acknowledged records of stable messages are deleted. Last the
	* obsolete messages are removed from JMSMessage.
	*/
	private void purgeMessages() throws IOException {
		// Nothing is purged unless tablesExist found every old table.
		if (!initialized())
			return;
		Statement stmt = null;
		try {
			Connection conn = newStore.getConn();
			{
				stmt = conn.createStatement();
				// Deletes each reference for which another row with the same message and consumer
				// has a higher state, leaving one row per pair at its highest state. For example,
				// rows (c1, m7, QUEUED) and (c1, m7, DELIVERED) leave only the DELIVERED row.
				int i = stmt.executeUpdate("DELETE FROM " + jmsMessageQueue + " WHERE EXISTS "
					+ "(SELECT * " + " FROM  " + jmsMessageQueue + " MQ1 " + " WHERE " + jmsMessageQueue + ".state      < MQ1.state  "
					+ " AND   " + jmsMessageQueue + ".messageId  = MQ1.messageId    "
					+ " AND   " + jmsMessageQueue + ".consumerId = MQ1.consumerId) ");
				if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, i + " states resolved in JMSMessageQueue");
				stmt.close();
				stmt = conn.createStatement();
				// Deletes references to expired messages: timeToLive is compared as an absolute
				// time with the current clock, and 0 means the message does not expire.
				i = stmt.executeUpdate("DELETE FROM " + jmsMessageQueue + " WHERE EXISTS" +
					" (SELECT " + jmsMessage + ".messageId from " +
					jmsMessage + " WHERE " +
					jmsMessage + ".messageId=" +
					jmsMessageQueue + ".messageId" +
					" AND " + jmsMessage + ".timeToLive < " + System.currentTimeMillis() +
					" AND " + jmsMessage + ".timeToLive <> 0)");
				if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, i + "expired records deleted from JMSMessageQueue");
				stmt.close();

				stmt = conn.createStatement();
				// Deletes acknowledged references to stable messages.
				i = stmt.executeUpdate("DELETE FROM " + jmsMessageQueue + " WHERE state=" + STATE_ACKNOWLEDGED + " AND EXISTS (SELECT " + jmsMessage + ".messageId FROM " + jmsMessage + " WHERE " + jmsMessage + ".messageId=" + jmsMessageQueue + ".messageId" +
					" AND " + jmsMessage + ".state = " + STATE_STABLE +
					")");
				stmt.close();
				if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, i + " acknowledged records deleted from JMSMessageQueue");

				stmt = conn.createStatement();
				// A message is still needed if some reference to it is not acknowledged (first
				// subclause), or if it sits on a queue destination and has not expired (second
				// subclause).
				String subclause;
				subclause =
					"SELECT consumerId FROM " + jmsMessageQueue +
					"   WHERE " + jmsMessageQueue + ".messageId=" + jmsMessage + ".messageId" +
					"   AND " + jmsMessageQueue + ".state <> " + STATE_ACKNOWLEDGED;

				String subclause2 =
					"SELECT destId FROM " + jmsDestination +
					"   WHERE " + jmsDestination + ".destId = " + jmsMessage + ".destId " +
					"   AND destType = " + JMS_QUEUE +
					"   AND (" + jmsMessage + ".timeToLive > " + System.currentTimeMillis() +
					"        OR " + jmsMessage + ".timeToLive = 0)";

				// Stable messages matching neither subclause are deleted. A topic message whose
				// references are all acknowledged or gone is removed, while an unexpired queue
				// message stays.
				i =
					stmt.executeUpdate(
						"DELETE FROM " + jmsMessage +
						" WHERE state=" + STATE_STABLE +
						" AND NOT EXISTS (" + subclause + ")" +
						" AND NOT EXISTS (" + subclause2 + ")");
				if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, i + " obsolete records deleted from JMSMessage");

			}
		} catch (Exception e) {
			if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "Failed to purge stale messages in the old store. " + e);
			newStore.throwIOException("JMS JDBC I/O failure", e);
		} finally {
			ensureClosed(stmt);
		}
	}



  /*
   * Write a DDL file with the statements that drop the old tables.
   */
  	private void generateCleanUpDDLFile() throws IOException {
		// Writes drop_<backend name>_oldtables.ddl in the working directory, with DROP TABLE lines
		// for the five old tables, a DROP PROCEDURE line for SYBASE and MSSQL, and a final COMMIT.
		// An existing file is deleted first, and failure to delete it throws IOException.
		File cleanUpDDL = new File("./drop_" + backEnd.getName() + "_oldtables.ddl");
		if (cleanUpDDL.exists()) {
			boolean wiped = cleanUpDDL.delete();
			if (!wiped) {
				if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "Old ddl file cannot be removed");
				JMSLogger.logErrorDeleteDDLFile(backEnd.getName(), "./drop_" + backEnd.getName() + "_oldtables.ddl");
				throw new IOException("Failed to overwrite the ddl file:./drop_" + backEnd.getName() + "_oldtables.ddl");
			}
		}

		FileOutputStream fos = null;
		String path = cleanUpDDL.getCanonicalPath();
		try {
			fos = new FileOutputStream(path, true);
		} catch (FileNotFoundException e) {
			newStore.throwIOException("Failed to create ddl file used to clean up old tables", e);
		}
		// Created with auto-flush, so each println is flushed to the file.
		PrintWriter w = new PrintWriter(fos, true);
		w.println("DROP TABLE " + jmsDestination + ";");
		w.println("DROP TABLE " + jmsMessage + ";");
		w.println("DROP TABLE " + jmsConsumer + ";");
		w.println("DROP TABLE " + jmsMessageQueue + ";");
		w.println("DROP TABLE " + jmsTableId + ";");
		if (dbmsType == SYBASE || dbmsType == MSSQL)
			w.println("DROP PROCEDURE " + reserveJmsKeys + ";");
		w.println("COMMIT;");

	}

  	/**
  	 * Closes the statement if it is non-null and swallows close errors, so cleanup in finally
  	 * blocks cannot replace the exception already being thrown.
  	 */
  	private void ensureClosed(Statement st) {
		if (st != null) {
			try {
				st.close();
			} catch (Exception e) {

			}
		}
	}

	private void ensureClosed(CallableStatement st) {
		if (st != null) {
			try {
				st.close();
			} catch (Exception e) {

			}
		}
	}

	/**
	 * For pstmt, overload resolution picks this PreparedStatement version as the most specific
	 * match.
	 */
	private void ensureClosed(PreparedStatement st) {
		if (st != null) {
			try {
				st.close();
			} catch (Exception e) {

			}
		}
	}

	private void ensureClosed(ResultSet rs) {
		if (rs != null) {
			try {
				rs.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Per-destination counters for old destinations that were not migrated; the log methods report
	 * only counts above zero.
	 */
	class QueueStats {
		private String destinationName;
		private int messagesCount;

		QueueStats(String destinationName) {
			this.destinationName = destinationName;
			this.messagesCount = 0;
		}

		void addMessage() {
			messagesCount++;
		}

		String getDestinationName() {
			return destinationName;
		}

		int getMessagesCount() {
			return messagesCount;
		}
	}


	/**
	 * Adds subscriber and reference counts for old topics; an instanceof check on it decides
	 * whether a destination is reported as a topic or as a queue.
	 */
	class TopicStats extends QueueStats {
		private int subscribersCount = 0;
		private int msgReferencesCount = 0;

		TopicStats(String destinationName) {
			super(destinationName);
		}

		void addSubscriber() {
			subscribersCount++;
		}

		void addMsgReference() {
			msgReferencesCount++;
		}

		int getSubscribersCount() {
			return subscribersCount;
		}

		int getMsgReferencesCount() {
			return msgReferencesCount;
		}
	}

	/**
	 * Each print method writes a debug line when debugging is on, and every one except the
	 * message-reference method also writes a JMSLogger entry.
	 */
	private void printNotConfigedTopicLogMessage(String topicName) {
		if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "Topic:" + topicName + " is not configed in the new store");
		JMSLogger.logInfoNotConfiguredTopic(backEnd.getName(), poolName, topicName);
	}

	private void printNotConfigedQueueLogMessage(String queueName) {
		if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot)  JMSDebug.debug(768, "Queue:" + queueName + " is not configed in the new store");
		JMSLogger.logInfoNotConfiguredQueue(backEnd.getName(), poolName, queueName);
	}

	private void printWrongTopicLogMessage(String topicName) {
		if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "Topic:" + topicName + " is configured as a Queue in the new store");
		JMSLogger.logInfoWrongTopic(backEnd.getName(), poolName, topicName);
	}

	private void printWrongQueueLogMessage(String queueName) {
		if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, "Queue:" + queueName + " is configured as a Topic in the new store");
		JMSLogger.logInfoWrongQueue(backEnd.getName(), poolName, queueName);
	}

	private void printLogMessageAboutSubscribers(int subscribersCount, String topicName) {
		if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, subscribersCount + " durable subscribers in Topic : " +
			topicName + " were not migrated");
		JMSLogger.logInfoNotMigratedDurableSubscribers(backEnd.getName(), poolName, topicName, subscribersCount);
	}

	private void printLogMessageAboutMessageReferences(int msgReferensesCount, String topicName) {
		if(JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, msgReferensesCount + " messages in Topic : " +topicName + " were not migrated");
	}

	private void printLogMessageAboutMessages(int msgCount, String queueName) {
		if (JMSDebug.debugJMSStore || JMSDebug.debugJMSBoot) JMSDebug.debug(768, msgCount + " messages in Queue : " + queueName + " were not migrated");
		JMSLogger.logInfoNotMigratedMessages(backEnd.getName(), poolName, queueName, msgCount);
	}

	/**
	 * Reports old destinations absent from the backend, skipping names with the $QUEUE: or $TOPIC:
	 * prefix as the migration steps do. Topics report reference and subscriber counts and queues
	 * their message count, each only when above zero.
	 */
	private void logNotConfigedDestStats() {
		QueueStats queueStats;
		String destinationName;
		Iterator i = id2NotConfigedDestinations.values().iterator();
		while (i.hasNext()) {
			queueStats = (QueueStats) i.next();
			destinationName = queueStats.getDestinationName();
			int messageCount;
			if (destinationName != null && (destinationName.startsWith("$QUEUE:") || destinationName.startsWith("$TOPIC:")))
          continue;

			if (queueStats instanceof TopicStats) {
				printNotConfigedTopicLogMessage(destinationName);
				TopicStats topicStats = (TopicStats) queueStats;
				int msgReferensesCount = topicStats.getMsgReferencesCount();
				if (msgReferensesCount > 0) {
					printLogMessageAboutMessageReferences(msgReferensesCount, destinationName);
				}
				int subscribersCount = topicStats.getSubscribersCount();
				if (subscribersCount > 0) {
					printLogMessageAboutSubscribers(subscribersCount, destinationName);
				}
			} else {
				printNotConfigedQueueLogMessage(destinationName);
				messageCount = queueStats.getMessagesCount();
				if (messageCount > 0) {
					printLogMessageAboutMessages(messageCount, destinationName);
				}
			}
		}
	}

	/**
	 * Gives the same report for destinations configured as the other kind: TopicStats entries are
	 * old topics now configured as queues, and QueueStats entries are old queues now configured as
	 * topics.
	 */
	private void logWrongDestStats() {
		QueueStats queueStats;
		String destinationName;
		Iterator i = id2WrongDestinations.values().iterator();
		while (i.hasNext()) {
			queueStats = (QueueStats) i.next();
			destinationName = queueStats.getDestinationName();
			int messageCount;
			if (destinationName != null && (destinationName.startsWith("$QUEUE:") || destinationName.startsWith("$TOPIC:")))
          continue;
			if (queueStats instanceof TopicStats) {
				printWrongTopicLogMessage(destinationName);
				TopicStats topicStats = (TopicStats) queueStats;
				int msgReferensesCount = topicStats.getMsgReferencesCount();
				if (msgReferensesCount > 0) {
					printLogMessageAboutMessageReferences(msgReferensesCount, destinationName);
				}
				int subscribersCount = topicStats.getSubscribersCount();
				if (subscribersCount > 0) {
					printLogMessageAboutSubscribers(subscribersCount, destinationName);
				}
			} else {
				printWrongQueueLogMessage(destinationName);
				messageCount = queueStats.getMessagesCount();
				if (messageCount > 0) {
					printLogMessageAboutMessages(messageCount, destinationName);
				}
			}
		}
	}
}
