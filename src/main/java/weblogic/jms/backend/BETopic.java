/*
 * Implements a publish/subscribe destination in the back end, where each published message is
 * fanned out to every matching consumer rather than handed to one. Publishing enters addMessage,
 * which applies the shutdown, pause, quota and persistence rules. It then enlists the send in a
 * transaction, writes it to the store asynchronously, or calls addMessageToConsumers, which parks
 * delayed messages on a timer and otherwise walks the reader lists in _addMessageToConsumers. A
 * second group of methods tracks the proxy state of a distributed topic: one consumer-create
 * request initializes while later ones wait on this object's monitor until completeProxyRequest
 * reports success or failure. The remaining methods serve synchronous receives, redelivery and
 * management browsing of pending and delayed messages.
 */
package weblogic.jms.backend;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import javax.jms.DeliveryMode;
import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;
import javax.jms.Message;

import weblogic.jms.JMSService;
import weblogic.jms.common.Counter;
import weblogic.jms.common.DestinationImpl;
import weblogic.jms.common.DistributedDestinationImpl;
import weblogic.jms.common.JMSDebug;
import weblogic.jms.common.JMSID;
import weblogic.jms.common.JMSPushEntry;
import weblogic.jms.common.JMSPushExceptionRequest;
import weblogic.jms.common.JMSPushRequest;
import weblogic.jms.common.MessageImpl;
import weblogic.jms.common.MessageOAMOperation;
import weblogic.jms.common.MessageReference;
import weblogic.jms.common.XMLMessageImpl;
import weblogic.jms.dispatcher.Dispatcher;
import weblogic.jms.frontend.FEConsumerCreateRequest;
import weblogic.jms.store.StoreEntry;
import weblogic.jms.store.StoreRequest;
import weblogic.kernel.Kernel;
import weblogic.management.ManagementException;
import weblogic.utils.expressions.Expression;
import weblogic.utils.expressions.ExpressionEvaluationException;
import weblogic.utils.expressions.ExpressionParser;
import weblogic.utils.expressions.ExpressionParserException;

/**
 * @exclude
 *
 */
public final class BETopic extends BEDestination {
	static final long serialVersionUID = 2695679325195559344L;

	/**
	 * Counts consumers whose session uses acknowledge mode 128; they are not put on reader lists,
	 * and any positive count makes each publish also go out by multicast.
	 */
	private int multicastConsumerCount;

	/**
	 * Proxy states for a distributed topic, compared only by equality here; completeProxyRequest
	 * moves PROXY_ADD to PROXY_CONNECTED on success, and waiters return the destination only once
	 * PROXY_CONNECTED is reached.
	 */
	public static final int PROXY_UNINITIALIZED = 0;
	public static final int PROXY_INIT = 2;
	public static final int PROXY_START = 4;
	public static final int PROXY_UPDATE = 8;
	public static final int PROXY_ADD = 16;
	public static final int PROXY_CONNECTED = 32;

	/**
	 * setProxyState writes this without taking the monitor, while the proxy request methods read
	 * it under this topic's monitor.
	 */
	private int proxyState;
	/**
	 * Number of threads blocked in wait() inside sleepTillMembersAllConnected; it decides whether
	 * a notify is passed on and whether a stored failure is kept or cleared.
	 */
	private int proxyWaitCount;
	private boolean proxyKeysAreSet;
	/**
	 * Failure handed from completeProxyRequest to waiting threads; each waiter rethrows it, and
	 * one that sees a wait count of zero clears it.
	 */
	private JMSException proxyInitException;
	/**
	 * The first request to arrive while unconnected; it receives null so its caller drives
	 * initialization, and it is cleared if interrupted while waiting.
	 */
	private FEConsumerCreateRequest initializingRequest;

	public BETopic(
		JMSID id,
		String name,
		BackEnd be,
		String jndi,
		boolean parentIsJMSServer,
		long deleteTime)
		throws ManagementException {

		super(id, name, be, jndi, parentIsJMSServer, deleteTime);

		// Each publish walks this reader list set in _addMessageToConsumers to find the consumers
		// that should get the message.
		readerLists = new BEReaderListSet(true);
	}

	/**
	 * Registers the consumer with the base class first, then decides how it receives: type 8
	 * consumers stop there with no reader entry, multicast-no-acknowledge consumers only raise the
	 * multicast count, and all others join a reader list.
	 */
	synchronized void
		addConsumer(BEConsumer consumer)
		throws JMSException {
		super.addConsumer(consumer);

		if (consumer.hasType((byte) 8)) {
			return;
		}

		// 128 is the MULTICAST_NO_ACKNOWLEDGE acknowledge mode
		if ((consumer.getSession() != null) &&
			(consumer.getSession().getAcknowledgeMode() == 128)) {

			// Multicast consumers need a configured multicast group; without one this consumer is
			// refused with an exception.
			if (group == null) {
				throw new weblogic.jms.common.JMSException(
					"Topic "
						+ name
						+ " does not support MULTICAST_NO_ACKNOWLEDGE delivery mode");
			}

			multicastConsumerCount++;
		} else {
			addReader(consumer);
		}
	}

	/**
	 * Follows the same three-way split as addConsumer so the multicast count and the reader lists
	 * stay balanced; the base class is told last.
	 */
	synchronized void removeConsumer(BEConsumer consumer) {
		if (consumer.hasType((byte) 8)) {
			removeReader(consumer);
		} else if (
			(consumer.getSession() != null)
				&& (consumer
					.getSession()
					.getAcknowledgeMode()
					== 128)) {

			multicastConsumerCount--;
		} else {
			removeReader(consumer);
		}

		super.removeConsumer(consumer);
	}

	/**
	 * request can be null.
	 **/
	void addMessage(
		MessageImpl message,
		BEProducerSendRequest request,
		BEMessageReference ref,
		boolean isInTX)
		throws JMSException {
		// cleanup stays true if checkShutdown or the pause check throws, so the finally block
		// returns any quota already reserved for this send to the pending statistics.
		boolean cleanup = true;

		try {
			if (request != null) {
				checkShutdown(null);
				if (isPaused()) {
					throw new weblogic.jms.common.IllegalStateException(
						"Destination " + name + " is paused");
				}

				// A persistent message is downgraded to non-persistent when there is no store or
				// when the topic has no durable subscribers.
				if (((message.getAdjustedDeliveryMode() == DeliveryMode.PERSISTENT)
					&& (store == null))
					|| (this.getNumberOfDurableSubscribers() == 0)) {
					message.setAdjustedDeliveryMode(DeliveryMode.NON_PERSISTENT);
				}

				// The connection id lets noLocal consumers recognize messages from their own
				// connection; it is cleared again once fan-out ends.
				message.setConnectionId(request.getConnectionId());
			}

			cleanup = false;
		} finally {
			if (cleanup
				&& request != null
				&& request.getQuotaHasBeenAllocated()) {
				backEnd.getStatistics().decrementPendingCount(
					message.getPayloadSize() + message.getUserPropertySize(),
					statistics);
				request.setQuotaHasBeenAllocated(false);
			}
		}

		// 501 means the quota was exceeded
		if (request != null
			&& BEStatistics.QUOTA_EXCEEDED
				== getBackEnd().getStatistics().quotaExceededOrBlockSend(
					statistics,
					request,
					(message.getPayloadSize() + message.getUserPropertySize()),
					true,
					isInTX)) {
			// When the quota check reports QUOTA_EXCEEDED the message is neither stored nor
			// delivered.
			return;
		}

		// Inside a transaction nothing is delivered now; a send entry goes to the transaction
		// resource, carrying the store request and entry when the message was written.
		if (isInTX) {
			StoreRequest storeRequest = null;

			if (message.getAdjustedDeliveryMode() == DeliveryMode.PERSISTENT) {
				// If no transaction can be enlisted, the message is treated as non-persistent
				// instead of being written.
				BEXATran tran = backEnd.getBEXAResource().enlist();

				if (tran == null) {
					message.setAdjustedDeliveryMode(DeliveryMode.NON_PERSISTENT);
				} else {
					message.setBEXAXid(tran.getBEXAXid());
					// The transactional write passes no listener, and the durable info records the
					// store entry and the store's highest durable slot at this moment.
					storeRequest =
						store.asyncWrite(
							message,
							1,
							null,
							null,
							false,
							0);
					StoreEntry storeEntry =
						storeRequest.getStoreEntry();
					message.setDurableState(
						new BEDurableTopicMessageInfo(
							store,
							message.getId(),
							storeEntry,
							store.getHighestDurableSlot()));
				}
			}

			if (isPagingEnabled()) {
				synchronized (message) {
					if ((message.getPagingState() != null)
						&& (message.getAdjustedDeliveryMode() == DeliveryMode.NON_PERSISTENT))
						message.setPagingState(
							new BETopicMessagePagingInfo());
				}
			}

			backEnd.getBEXAResource().addNewTranEntry(
				new BEXATranEntrySend(
					this,
					message,
					storeRequest,
					storeRequest == null
						? null
						: storeRequest.getStoreEntry()));

			// The send response is set before returning, without waiting for any delivery.
			if (request != null) {
				request.setResult(request.getSendResponse());
			}

			return;
		}

		// if the message is DeliveryMode.PERSISTENT, persist it.
		if ((request != null)
			&& (message.getAdjustedDeliveryMode() == DeliveryMode.PERSISTENT)) {
			// Non-transactional persistent sends are written asynchronously with a
			// BEMessageWriteListener that holds the request; consumers are not reached from here,
			// and the durable state is attached while the message's monitor is held.
			synchronized (message) {
				StoreRequest storeRequest =
					store.asyncWrite(
						message,
						0,
						new BEMessageWriteListener(
							backEnd,
							message,
							request,
							this),
						null,
						false,
						0);

				message.setDurableState(
					new BEDurableTopicMessageInfo(
						store,
						message.getId(),
						storeRequest.getStoreEntry(),
						store.getHighestDurableSlot()));
			}
		} else {
			// Non-persistent sends, and any call without a request, are fanned out at once.
			addMessageToConsumers(message, request, false);
		}
	} // addMessage

	/**
	 * request can be null.
	 **/
	void addMessageToConsumers(
		MessageImpl message,
		BEProducerSendRequest request,
		boolean boot) {
		// A non-persistent message gets topic paging info when paging is enabled; persistent
		// messages count pages through their durable state instead.
		if (isPagingEnabled()) {
			synchronized (message) {
				if ((message.getPagingState() == null)
					&& (message.getAdjustedDeliveryMode() == DeliveryMode.NON_PERSISTENT))
					message.setPagingState(new BETopicMessagePagingInfo());
			}
		}

		// With a delivery time set, the message is held back unless this is a boot replay whose
		// time has passed: at boot with deliveryTime 1000 and now 2000 it is delivered at once,
		// while outside boot any nonzero deliveryTime goes through the timer.
		long deliveryTime = message.getDeliveryTime();

		// Delayed messages wait in the unborn list until their timer fires.
		if ((deliveryTime != 0)
			&& (!boot || (deliveryTime >= System.currentTimeMillis()))) {
			// The waiting message may be paged out when the destination needs paging; the timer
			// callback pages it back in.
			if (needsPaging())
				backEnd.pageOut(message, this);

			final BETopic self = this;
			final MessageReference mref = new MessageReference(message);

			// When the timer fires the reference leaves the unborn list, the message is paged in
			// and fanned out with no request and boot false; if paging in yields null nothing is
			// delivered.
			BETimerClient timer = new BETimerClient() {
				BETopic topic = self;
				MessageImpl tempMessage = message;
				MessageReference tempRef = mref;

				public void expireTimeout(BETimerNode tn) {
					removeMessageFromUnbornMessageList(tempRef);

					MessageImpl message = BackEnd.pageIn(tempMessage, null);
					if (message != null) {
						topic._addMessageToConsumers(
							message,
							null,
							false);
					}
				}

				public Object getTimerLock() {
					return null;
				}
			};
			// Adding the reference before the timer is registered means a timer that fires at once
			// still finds it in the unborn list to remove.
			addMessageToUnbornMessageList(mref);

			backEnd.getTimerTree().register(
				timer,
				backEnd.getJMSServerId(),
				deliveryTime,
				true,
				backEnd.getClientThreadPool(),
				false);

			// The producer is answered once the message is scheduled, not when it is delivered.
			if (request != null) {
				request.resumeRequest(request.getSendResponse());
			}

			return;
		}
		_addMessageToConsumers(message, request, boot);
	}

	/**
	 * Fans one message out under a lock, which is the durable state object when the message has
	 * one and the topic otherwise. For each matching consumer it creates a BEMessageReference,
	 * raises the topic reference count and queues it. References that addMessages returns non-null
	 * for are chained through head and grouped into one JMSPushRequest per dispatcher. The pushes
	 * are sent after the lock is released, by a BEPushRequestSender task, or are replaced by error
	 * pushes when no paged-in copy can be had.
	 */
	private void _addMessageToConsumers(
		MessageImpl message,
		BEProducerSendRequest request,
		boolean boot) {

		HashMap list = null;
		BEMessageReference head = null;
		BEConsumer start = null;
		boolean noConsumers = true;
		XMLMessageImpl xmlMessage = null;
		MessageImpl fallbackMessage = null;
		boolean actuallyExpired = false;

		// Expiry is not checked during boot; an expired message still reaches consumers with the
		// expired flag, but multicast is skipped and the reader list is not rotated.
		if (!boot) {
			long expir = message.getJMSExpiration();
			if (expir != 0) {
				if (expir <= System.currentTimeMillis()) {
					actuallyExpired = true;
				}
			}
		}

		// For a distributed destination, a message already forwarded and still referenced is
		// cloned with a fresh reference count so this fan-out does not share counts with the
		// earlier one.
		if (distDest != null) {
			/*
			 * Access to referenceCount is the the implicit lock for
			 * forwarded.
			 */
			Counter counter = message.getTopicReferenceCount();

			synchronized (counter) {
				if (message.getForwarded() && counter.getValue() > 0) {
					message = message.cloneit();
					message.resetTopicReferenceCount();
				}
			}
		}

		// Only messages written to the store carry durable state; its presence selects both the
		// lock and the counting scheme used below.
		BEDurableTopicMessageInfo state =
			(BEDurableTopicMessageInfo) message.getDurableState();

		// synchronize lock will always be on a BETopic object
		// if there is durableTopicMessageInfo associated with a message,
		// get lock for that object instead
		MessageImpl pagedInMessage = null;
		boolean isPaging = false;

		// The consumer or page count raised here is dropped by decConsumerCount or decPageCount at
		// the end of this block, holding the message for the length of the fan-out.
		synchronized ((state == null) ? ((Object) this) : ((Object) state)) {
			if (state != null) {
				state.incConsumerCount();
			} else {
				synchronized (message) {
					if (message.getPagingState() != null)
						((BETopicMessagePagingInfo) message.getPagingState())
							.incPageCount();
				}
			}

			// This extra reference is released after the loop when someone received the message;
			// if the count then reaches zero, the pending size is removed from the statistics.
			message.incTopicReferenceCount();

			synchronized (this) {
				isPaging = isPagingEnabled();
				// Multicast happens once per message, not per consumer, and counts as a receiver;
				// with paging on, the paged-in copy is cloned when reader lists also exist so they
				// get a copy of their own.
				if (!actuallyExpired && !boot && multicastConsumerCount > 0) {
					noConsumers = false;
					message.incTopicReferenceCount();

					pagedInMessage =
						isPaging
							? BackEnd.pageIn(message, null)
							: message;

					if (pagedInMessage != null) {
						// nextSeqNo advances by one for each multicast send, under this topic's
						// monitor.
						backEnd.getService().sendMulticastMessage(
							pagedInMessage,
							getDestinationImpl(),
							message.getConnectionId(),
							group,
							port,
							ttl,
							nextSeqNo++,
							backEnd,
							statistics);

						if (isPaging && !readerLists.isEmpty())
							pagedInMessage = pagedInMessage.cloneit();
					}
				} else if (isPaging)
					pagedInMessage = null;
				else
					pagedInMessage = message;

				// Iterate through all consumer lists.
				for (BEReaderList readerList =
					readerLists.getFirstReaderList(message);
					readerList != null;
					readerList =
						readerLists.getNextReaderList()) {

					// Iterate through all consumers in the list
					BEConsumer next;
					for (BEConsumer consumer = readerList.getFirstReader();
						consumer != null;
						consumer = next) {
						// next is read first so that the continue statements below still advance
						// to the following reader.
						next = consumer.getNextReader();

						// Consumers of type 8 only get messages that were not forwarded
						// and that are durable or have a listener to go to.
						if (!consumer.hasType((byte) 8)
							|| (!message.getForwarded() && (state != null || consumer.hasListener()))) {

							BESession session = consumer.getSession();

							// If this is noLocal consumer, skip the messages from the
							// same connection
							if (!consumer.getNoLocal()
								|| session == null
								|| message.getConnectionId() == null
								|| !message.getConnectionId().equals(session.getConnection().getId())) {

								// Skip messages older than the consumer's timestamp, and at boot
								// those that a durable subscriber acknowledged before.
								if (message
										.getId()
										.compareTime(
											consumer.getTimestampId())
										>= 0
									&& (!boot || state == null || !consumer.isDurable() || state.keptFor(consumer))) {

									// Selectors are evaluated here only for non-indexed reader
									// lists; for an XML message with no paged-in copy, one clone
									// is made and reused for every later consumer.
									Expression selector = consumer.getExpression();

									// Check the message selector, if any
									if (selector != null && !readerList.isIndexedReaderList()) {
										MessageImpl checkMessage;
										if (pagedInMessage != null)
											checkMessage = pagedInMessage;
										else if (xmlMessage != null)
											checkMessage = xmlMessage;
										else if (message instanceof XMLMessageImpl) {
											xmlMessage = (XMLMessageImpl) message.cloneit();
											checkMessage = xmlMessage;
										} else
											checkMessage = message;

										// If the message does not pass this consumers selector, move on to the next consumer
										boolean matches = false;
										// An evaluation error or a ClassCastException counts as no
										// match, so the consumer skips this message.
										try {
											matches = selector.evaluate(checkMessage);
										} catch (ExpressionEvaluationException e) {
										} catch (ClassCastException cce) {
										}

										if (!matches)
											continue;
									}

									BEMessageReference mref;

									// A held XML clone that is not paged out, or that still has
									// its text, replaces message and pagedInMessage for all later
									// references, and the clone slot is emptied.
									if (xmlMessage != null) {
										synchronized (xmlMessage) {
											if ((xmlMessage.getPagedState() == 0) || ((xmlMessage.getPagedState() != 0) && xmlMessage.getText() != null)) {
											    xmlMessage.setPagedState(0);
												pagedInMessage = xmlMessage;
												message = xmlMessage;
												xmlMessage = null;
											}
										}
									}

									// start remembers the first receiving consumer of this reader
									// list; after the list is walked it is moved last, rotating
									// the order for the next message unless the message expired.
									if (start == null)
										start = consumer;

									if (noConsumers)
										noConsumers = false;

									mref =
										new BEMessageReference(message);
									
									// One topic reference per receiving consumer; the reference
									// taken before the loop keeps the count above zero until the
									// loop ends.
									message.incTopicReferenceCount();

									// Durable consumers are recorded in the durable state, while
									// non-durable ones only raise a page count when paging is on.
									if (state != null) {
										if (consumer.isDurable()) {
											state.addDurableConsumer(consumer);
										} else if (isPaging) {
											state.incPageCount();
										}
									} else {
										synchronized (message) {
											if (message.getPagingState() != null)
												((BETopicMessagePagingInfo) message.getPagingState()).incPageCount();
										}
									}

									// If we're adding boot messages, add this message to the consumer's
									// list of boot messages and move on.
									if (boot) {
										consumer.addBootMessage(mref);
										continue;
									}

									// Actually add the messageReference to the consumer
									if (JMSDebug.debugJMSMessagePath) {
										JMSDebug.debug(
											16384,
											"BACKEND/BETopic: Assigning to the backend consumer, message "
												+ mref
													.getMessage()
													.getJMSMessageID());
									}

									// Only references that addMessages returns non-null for are
									// pushed; each goes on the front of head, so the chain runs in
									// reverse consumer order. When no copy is paged in, a fallback
									// copy is kept for paging in later.
									if (consumer.addMessages(mref, true, actuallyExpired) != null) {
										mref.setNext(head);
										head = mref;

										if (pagedInMessage == null)
											if (fallbackMessage == null)
												if (xmlMessage != null)
													fallbackMessage = xmlMessage;
												else
													fallbackMessage = message.cloneit();
									}
								}
							}
						}
					}

					if (!actuallyExpired && start != null) {
						readerList.moveLast(start);
						start = null;
					}
				}
				// Remove the reference and statistics if noone received the
				// message.
				if (noConsumers) {
					// With no receivers only the pending size is removed from the statistics; the
					// topic reference taken before the loop is not released.
					backEnd.getStatistics().decrementPendingCount(
						message.getPayloadSize()
							+ message.getUserPropertySize(),
						statistics);
				} else if (message.decTopicReferenceCount() == 0) {
					backEnd.getStatistics().decrementPendingCount(
						message.getPayloadSize() + message.getUserPropertySize(),
						statistics);
				} else if (message.getJMSExpiration() != 0L) {
					// If references remain, the message expiration is fed into the destination's
					// earliest expiration time.
					setEarliestMessageExpirationTime(message
						.getJMSExpiration());
				}

				// Consecutive references of the same session are added in one inner loop under
				// that session's lock; a dispatcher's request is created on first use and switched
				// to invocable type 1 when another session reuses it.
				if (head != null) {
					list = new HashMap();

					while (head != null) {
						BESession session =
							head.getConsumer().getSession();
						Dispatcher dispatcher =
							session.getConnection().getDispatcher();

						JMSPushRequest push =
							(JMSPushRequest) list.get(dispatcher);

						if (push != null) {
							push.setInvocableType(1);
						} else {
							push =
								new JMSPushRequest(
									13,
									session.getSequencerId(),
									message);
							list.put(dispatcher, push);
						}

						synchronized (session) {
							do {
								BEMessageReference thisOne = head;

								// addUnackedMessage registers each reference with the session
								// before its push entry is built, and its return value goes into
								// that entry.
								head = (BEMessageReference) thisOne.getNext();

								JMSPushEntry jpe =
									new JMSPushEntry(
										session.getSequencerId(),
										thisOne.getConsumer().getId(),
										session.addUnackedMessage(thisOne, false),
										0, // seq no
										thisOne.getRedelivered());

								jpe.setClientResponsibleForAcknowledge(
									session.calculateClientResponsibleForAcknowledge(
										thisOne,
										false));

								push.addPushEntry(jpe);
							} while (head != null
								&& head
									.getConsumer()
									.getSession()
									== session);
						}
					}
				}
			}

			// The connection id is only needed for noLocal checks during fan-out, so it is cleared
			// on the message and on every copy made of it.
			message.setConnectionId(null);

			if (fallbackMessage != null && fallbackMessage != message)
				fallbackMessage.setConnectionId(null);

			if (pagedInMessage != null && pagedInMessage != message)
				pagedInMessage.setConnectionId(null);

			// Releases the hold taken at the start of the block.
			if (state != null) {
				state.decConsumerCount(null, 0);
			} else {
				synchronized (message) {
					BETopicMessagePagingInfo pagingState =
						(BETopicMessagePagingInfo) message.getPagingState();

					if (pagingState != null)
						pagingState.decPageCount(null, 0);
				}
			}
		}

		// Pushes are sent only after the topic and durable-state locks are released; without a
		// paged-in copy, the fallback copy is used directly when not paged out and is paged in
		// otherwise.
		if (list != null) {
			if (pagedInMessage == null) {
				synchronized (fallbackMessage) {
					pagedInMessage =
						(fallbackMessage.getPagedState() == 0)
							? fallbackMessage
							: BackEnd.pageIn(fallbackMessage, null);
				}
			}

			Iterator iterator = list.entrySet().iterator();

			if (pagedInMessage != null) {
				Kernel.execute(
					new BEPushRequestSender(
						iterator,
						pagedInMessage,
						isPaging));
			} else {
				// If paging in failed, each consumer that was queued a reference receives an
				// exception push instead, and dispatch failures are ignored.
				while (iterator.hasNext()) {
					Map.Entry entry =
						(java.util.Map.Entry) (iterator.next());
					JMSPushRequest push = (JMSPushRequest) entry.getValue();
					JMSPushEntry pushEntry = push.getPushEntries();

					while (pushEntry != null) {
						try {
							Dispatcher d = (Dispatcher) entry.getKey();
							d.dispatchNoReply(
								new JMSPushExceptionRequest(
									10,
									pushEntry.getConsumerId(),
									new weblogic.jms.common.JMSException("Paging Store I/O Error")));
						} catch (Exception ignore) {
						}

						pushEntry = pushEntry.getNext();
					}
				}
			}
		}

		// The producer is resumed after fan-out whether or not any consumer matched.
		if (request != null) {
			request.resumeRequest(request.getSendResponse());
		}
	} // _addMessageToConsumers

	/**
	 * Adds a subscribe entry to the transaction resource; the two-argument form below passes false
	 * for inTransaction.
	 */
	void addTranEntryForConsume(
		BEConsumer consumer,
		BEMessageReference mref,
		boolean inTransaction) {

		backEnd.getBEXAResource().addNewTranEntry(
			new BEXATranEntrySubscribe(
				this,
				consumer,
				mref,
				inTransaction));
	}

	void addTranEntryForConsume(BEConsumer consumer, BEMessageReference mref) {
		backEnd.getBEXAResource().addNewTranEntry(
			new BEXATranEntrySubscribe(this, consumer, mref, false));
	}

	/**
	 * Only durable subscribers have redelivery recorded, in the message's durable state.
	 */
	void persistRedelivered(BEConsumer consumer, MessageImpl message) {
		if (consumer.isDurable()) {
			((BEDurableTopicMessageInfo) message.getDurableState())
				.setRedelivered(
				consumer);
		}
	}

	/**
	 * Puts a reference back on its consumer, locking the session and then the consumer, or the
	 * consumer twice when there is no session. A closed non-durable consumer gets nothing back and
	 * only its statistics are cleaned; otherwise the window grows by one and durable consumers
	 * lower their unacked count.
	 */
	void restoreMessage(BEConsumer consumer, BEMessageReference ref) {
		BESession session = consumer.getSession();

		synchronized (session == null ? consumer : (Object) session) {
			synchronized (consumer) {
				if (consumer.isClosed() && !consumer.isDurable()) {
					if (JMSDebug.debugJMSBackEnd) {
						JMSDebug.debug(
							4,
							"DON'T RESTORE msg "
								+ ref
								+ " to non-durable topic consumer "
								+ consumer
								+ ", consumer went away");
					}
					consumer.cleanupStatistics(ref.getMessage());
					return;
				}

				consumer.incrementWindowCurrent(1, 2, false);
				consumer.addMessages(ref, false);
				if (consumer.isDurable()) {
					consumer.decMessagesUnackedCount(ref.getMessage());
				}
			}
		}
	} // restoreMessage

	/**
	 * Synchronous receive that locks the topic, session and consumer in that order and takes the
	 * next reference unless the consumer is stopped. Outside a range receive the reference is
	 * registered as unacked; inside one it gets the session's next sequence number and a
	 * transactional subscribe entry. With nothing available and a request present, a blocking
	 * receive is set up unless the timeout equals the value checked; null is returned either way.
	 */
	synchronized BEMessageReference removeMessage(
		BEConsumer consumer,
		long timeout,
		boolean inRange,
		BEConsumerReceiveRequest request)
		throws JMSException
	{
		checkShutdown(null);

		BEMessageReference ref = null;

		BESession session = consumer.getSession();

		synchronized (session) {
			synchronized (consumer) {
				if (!consumer.isStopped()) {
					ref = consumer.removeMessage();

					// If there is no message on the consumer's queue, and
					// this is a blocking receive, setup blocking receive
					if (ref != null) {
						if (!inRange) {
							session.addUnackedMessage(ref, inRange);
							ref
								.getMessage()
								.setClientResponsibleForAcknowledge(
								session
									.calculateClientResponsibleForAcknowledge(
									ref,
									inRange));
						} else {
							ref.setSequenceNumber(
								consumer.getSession()
									.getNextSequenceNumber());

							addTranEntryForConsume(consumer, ref, true);
						}

						return ref;
					}
				}

				if (request != null)
					if (timeout != 9223372036854775806L) {
						consumer.setupBlockingReceive(timeout, inRange, request);
					}

				return null;
			}
		}
	}

	/**
	 * Writes the state without taking the monitor and logs it when distributed topic debugging is
	 * on.
	 */
	public void setProxyState(int state) {
		proxyState = state;
		if (JMSDebug.debugJMSDistTopic) {
			JMSDebug.debug(
				4096,
				"proxy state " + state + " " + name);
		}
	}

	public int getProxyState() {
		return proxyState;
	}

	/**
	 * Returns the destination once connected; otherwise the first caller becomes the initializing
	 * request and gets null, and every later caller blocks until the proxy connects or fails.
	 */
	public synchronized DestinationImpl addProxyConsumerRequest(FEConsumerCreateRequest request) throws JMSException {
		if (proxyState == PROXY_CONNECTED) {
			return getDestinationImpl();
		}
		if (initializingRequest == null) {
			initializingRequest = request;
			return null;
		}
		return sleepTillMembersAllConnected(request);
	}

	/**
	 * Loops on this topic's monitor: a stored failure is rethrown, a connected proxy returns the
	 * destination, and otherwise the thread waits. completeProxyRequest calls notify rather than
	 * notifyAll, so each waiter that leaves passes one notify on while others still wait, and all
	 * of them eventually see the result.
	 */
	public synchronized DestinationImpl sleepTillMembersAllConnected(FEConsumerCreateRequest request) throws JMSException {
		try {
			while (true) {
				JMSException ex = proxyInitException;
				if (ex != null) {
					if (proxyWaitCount == 0) {
						proxyInitException = null;
					}
					if (proxyWaitCount > 0) {
						notify();
					}
					throw ex;
				}

				if (proxyState == PROXY_CONNECTED) {
					if (proxyWaitCount > 0) {
						notify();
					}
					return getDestinationImpl();
				}

				try {
					proxyWaitCount++;
					wait();
				} finally {
					proxyWaitCount--;
				}
			}
		} catch (InterruptedException e) {
			// An interrupted initializer gives up its role so that a later request can become the
			// initializer.
			if (initializingRequest == request) {
				initializingRequest = null;
			}
			throw new weblogic.jms.common.JMSException(
				"interupted connecting Distributed Topic consumer " + name, e);
		}
	}

	/**
	 * Runs the inherited shutdown under this topic's monitor.
	 */
	public synchronized void shutdownProxy() {
		shutdown();
	}

	/**
	 * Only consumers flagged as potential proxies are removed from the system subscribers by
	 * subscription name; null is ignored.
	 */
	public synchronized void closeSystemSybscriber(BEDistConsumer consumer) {
		if (consumer != null && consumer.getPotentialProxy()) {
			systemSubscribers.remove(consumer.getSubscriptionName());
		}
	}

	/**
	 * Builds the system subscriber name from the member's instance name, this topic's name and the
	 * member name, then removes that subscriber and passes it to closeSystemSybscriber.
	 */
	public synchronized void unBindMember(DistributedDestinationImpl member)
	throws JMSException {
		String subscriptionName =
			systemSubscriberName(
				member.getInstanceName(),
				name,
				member.getName());
		closeSystemSybscriber(
			(BEDistConsumer) systemSubscribers.remove(subscriptionName));
	}

	/**
	 * The first call fixes destinationKeysList: given keys are bound to this topic and any
	 * descending message ID key turns FIFO off, while no keys and no error yield one default key
	 * with FIFO on. After that an uninitialized proxy returns at once, a success in PROXY_ADD
	 * becomes PROXY_CONNECTED, and one waiter is woken with the error or null.
	 */
	public synchronized void completeProxyRequest(
		LinkedList keys,
		JMSException ex) {
		if (destinationKeysList == null) {
			if (keys != null) {
				for (int i = 0; i < keys.size(); i++) {
					BEDestinationKey bek = (BEDestinationKey) keys.get(i);
					bek.setDestination(this);
					if (bek.isDescendingJMSMessageID()) {
						isFifo = false;
					}
				}
				destinationKeysList = keys;
			} else if (ex == null) {
				keys = new LinkedList();
				keys.add(new BEDestinationKey(this));
				destinationKeysList = keys;
				isFifo = true;
			}
		}

		if (proxyState == PROXY_UNINITIALIZED) {
			return;
		}

		if (ex == null && proxyState == PROXY_ADD) {
			proxyState = PROXY_CONNECTED;
		}

		// The exception is stored only while someone waits, so a failure with no waiters is not
		// kept.
		if (proxyWaitCount > 0) {
			proxyInitException = ex;
			notify();
		}
	}

	// The following overrides from BEDestination do nothing for a topic.
	public void cleanupAMEStatistics(MessageImpl message) {
	}

	public void cleanupStatistics(MessageImpl message) {
	}

	public void adjustAMEStatistics(MessageImpl message) {
	}

	public void cleanupMessage(MessageImpl message) {
	}

	/**
	 * Grab a single message by its ID.
	 **/
	public Message getMessage(String messageID) throws JMSException {
		// Requires browse permission on this destination before searching the pending list.
		JMSService.checkBrowsePermission(super.getDestinationImpl());
		return getMessage(messageID, false);
	}

	/**
	 * Grab a single message from a server from the limbo state of before _it is born --- 
	 * before message delay is triggered
	 **/
	public Message getUnbornMessage(String messageID) throws JMSException {
		JMSService.checkBrowsePermission(super.getDestinationImpl());
		return getMessage(messageID, true);
	}

	/**
	 * Searches the pending or unborn list under its matching lock, then each consumer's own
	 * messages; a message found in the list is paged in when paging is on. A null or blank ID is
	 * rejected, after the shutdown and suspend check.
	 */
	private Message getMessage(String messageID, boolean fromUnbornList)
		throws JMSException {

		checkShutdownOrSuspended("topic mbean getMessage");
		BEMessageList theMsgList = null;
		Object mylock = null;
		if (fromUnbornList) {
			theMsgList = super.unbornMessageList;
			mylock = super.unbornMessageList;
		} else {
			theMsgList = super.messageList;
			mylock = this;
		}

		MessageImpl message = null;

		if (messageID == null || messageID.trim().length() == 0) {
			throw new weblogic.jms.common.JMSException("MessageID is null");
		}

		MessageReference mref = null;
		synchronized (mylock) {
			mref = theMsgList.getFirst();
			message = (mref == null)?null:mref.getMessage();

			// The walk stops at the first message whose ID matches or after getSize steps.
			for(int i=0;
			    i < theMsgList.getSize() &&
			        !messageID.equals(message.getJMSMessageID());
			    i++){
				mref = mref.getNext();
				message = (mref == null)?null:mref.getMessage();
			}
		}

		// When the list has no match, consumers are asked in turn until one returns a message,
		// which is returned without paging in.
		if (message == null) {
			Iterator iter = null;
			iter = getConsumers();
			if (iter != null) {
				while (iter.hasNext() &&
				    ((message =
				      ((BEConsumer) (iter.next())).getMessage(
				          messageID,
				          fromUnbornList)) ==
				       null))
					;
			}
			return (message == null)?null:message;
		}

		return 
			isPagingEnabled()? 
					BackEnd.pageIn(
						message,
						null):
		    message;
	}

	//---------------------- MessageOAManagement ------------------------//

	public MessageOAMOperation[] getMessages(
		String selector,
		int max_message_count)
		throws InvalidSelectorException, JMSException {
		JMSService.checkBrowsePermission(super.getDestinationImpl());
		//The parameter value -1 implies get all messages, meaning no limit
		return getMessages(selector, max_message_count, false);
	}

	public MessageOAMOperation[] getUnbornMessages(
		String selector,
		int max_message_count)
		throws InvalidSelectorException, JMSException {
		JMSService.checkBrowsePermission(super.getDestinationImpl());
		//The parameter value -1 implies get all messages, meaning no limit
		return getMessages(selector, max_message_count, true);
	}

	/**
	 * Collects up to maxCount matching messages, from the destination list first and then from
	 * consumers, as body-less copies paired with their payload plus user property size. A count of
	 * -1 means Integer.MAX_VALUE; zero and other negatives are rejected after the selector is
	 * parsed, so a bad selector is reported first.
	 */
	private MessageOAMOperation[] getMessages(
		String selector,
		int max_message_count,
		boolean fromUnbornList)
		throws InvalidSelectorException, JMSException {
		checkShutdownOrSuspended("topic mbean getMessages");

		BEMessageList theMsgList = null;
		Object mylock = null;
		if (fromUnbornList) {
			theMsgList = super.unbornMessageList;
			mylock = super.unbornMessageList;
		} else {
			theMsgList = super.messageList;
			mylock = this;
		}
		Expression expr = null;
		Integer ACCEPT_ALL= new Integer(Integer.MAX_VALUE);
		int maxCount = (max_message_count == -1)?ACCEPT_ALL.intValue():max_message_count;

		try {
			// A null or blank selector matches everything; a parse failure becomes an
			// InvalidSelectorException.
			if (selector != null && selector.trim().length() > 0) {
				expr = (new ExpressionParser()).parse(selector);
			}
		} catch (ExpressionParserException epe) {
			throw new InvalidSelectorException(epe.getMessage());
		}

		if (maxCount <= 0) {
			throw new weblogic.jms.common.JMSException(
				"maxMessageCount has to be either -1 for all or > 0");
		}

		LinkedList all = new LinkedList();
		MessageOAMOperation[] messages = null;

		synchronized (mylock) {
			MessageReference mref = theMsgList.getFirst();
			MessageImpl message =
				(mref == null)? null:mref.getMessage();

			for(int i=0;
			i < theMsgList.getSize() &&
			all.size() < maxCount;
			i++){
				boolean matches = true;

				// An evaluation error counts as no match for that message.
				if (expr != null) {
					try {
						matches = expr.evaluate(message);
					} catch (ExpressionEvaluationException epe) {
						matches = false;
					}
				}
				if (matches) {
					MessageImpl copyMsg = null;
					try {
						// The copy has its body cleared, so browsing returns only headers and
						// properties.
						copyMsg = (MessageImpl) message.copy();
						copyMsg.clearBody();
					} catch (JMSException jme) {
						//this can never happen
						throw new AssertionError(
							"Fail to copy an existing message due to "
								+ jme.getMessage());
					}
					all.add(
						new MessageOAMOperation(
							copyMsg,
							message.getPayloadSize()
								+ message.getUserPropertySize()));
				}
				mref = mref.getNext();
				message =
					(mref == null)?null:mref.getMessage();
			}//for
		}//sync

		Iterator iter = null;
		iter = getConsumers();
		// Each consumer is asked for at most the remaining count, and one removedOnes map is
		// shared by every consumer call.
		HashMap removedOnes = new HashMap();

		if (iter != null) {
			while (iter.hasNext()) {
				if (maxCount - all.size() <= 0)
					break;

				((BEConsumer) iter.next()).getMessages(
					null,
					maxCount
						- all.size(),
					fromUnbornList,
					expr,
					all,
					removedOnes);
			}
		}

		int allsize = all.size();
		// With no matches null is returned, not an empty array; three collected messages give an
		// array of length three in collection order.
		if (allsize == 0)
			return messages;

		messages = new MessageOAMOperation[allsize];

		for (int i = 0; i < allsize; i++)
			messages[i] = (MessageOAMOperation) (all.removeFirst());

		return messages;
	}

}
