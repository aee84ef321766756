/*
 * Applies a console edit form to one MBean: each submitted control parameter is mapped to an
 * attribute, converted to that attribute's type, and set on the bean when it differs from the
 * current value. After that the domain is saved and a dialog action is returned to show next. The
 * constructors and setters supply the bean, an optional parent, the create flag, the
 * navigation-reload flag and an optional caller-chosen next action, all before perform runs. A
 * failure while setting stops the edit and returns the next action carrying an HTML error message.
 * On a create with a parent, the bean may be attached to that parent; a JMS distributed queue or
 * topic member also gets its destination's targets checked or set, and is then added as a member.
 */
package weblogic.management.console.actions.mbean;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.servlet.ServletRequest;
import javax.servlet.jsp.PageContext;

import weblogic.management.ManagementException;
import weblogic.management.NoAccessRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.JDBCMultiPoolMBean;
import weblogic.management.configuration.JMSDistributedDestinationMBean;
import weblogic.management.configuration.JMSDistributedDestinationMemberMBean;
import weblogic.management.configuration.JMSDistributedQueueMBean;
import weblogic.management.configuration.JMSDistributedQueueMemberMBean;
import weblogic.management.configuration.JMSDistributedTopicMBean;
import weblogic.management.configuration.JMSDistributedTopicMemberMBean;
import weblogic.management.configuration.JMSServerMBean;
import weblogic.management.configuration.JMSVirtualDestinationMBean;
import weblogic.management.configuration.JoltConnectionPoolMBean;
import weblogic.management.configuration.MigratableTargetMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.ShutdownClassMBean;
import weblogic.management.configuration.StartupClassMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.configuration.WLECConnectionPoolMBean;
import weblogic.management.configuration.WTCServerMBean;
import weblogic.management.configuration.WebServerMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.actions.internal.ExceptionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.management.console.info.Adapters;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.info.AttributeRegistry;
import weblogic.management.console.info.Wrapper;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.DynamicMBeanWrapper;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.ParamConverter;
import weblogic.management.console.utils.Security;
import weblogic.management.console.utils.SetException;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;

/**
 * Used for Edit operations: applies the submitted attribute values to the
 * MBean, saves the domain and picks the action to show next.
 */

public class DoEditMBeanTwiceAction
  extends DoEditMBeanAction
{
  
  private static final boolean VERBOSE = false;
  
  /**
   * Attributes changed during a non-create edit that their Attribute reports as not dynamic. The
   * field stays null until the first such change, so getNondynamicChanges returns null when there
   * are none. When it is non-null, the restart link is added to the result message.
   */
  private Collection  mNondynamicChanges = null;
  
  private DynamicMBean  mBean = null; // bean to edit
  /**
   * Set only by the create constructor. When non-null, perform validates against it, shows its
   * dialog if setting fails, and may attach the bean to it as the bean's parent.
   */
  private DynamicMBean  mParentHack = null; // parent to attach the bean to
  
  /**
   * When set, perform returns this action after the edit, and error messages go onto it instead of
   * onto the bean's own dialog.
   */
  private RequestableAction  mNextAction = null; // go here next
  
  /**
   * Only the package-private create constructor sets this. It stops non-dynamic changes from being
   * recorded and enables the create-only steps at the end of perform: clearing the last tab,
   * loading the application and choosing the target tab.
   */
  private boolean  mIsCreate = false; // is this a create op?
  /**
   * Passed to each EditMBeanAction that perform builds. Setting any display-name attribute during
   * perform forces it to true.
   */
  private boolean  mReloadNav = false; // force nav to reload?
  
  /**
   * Left null unless set. It is copied into the returned dialog on a non-create edit, and into the
   * next action when that action is an EditMBeanAction.
   */
  private Boolean  mAdvanced = null; // in advanced mode?
  
//============================================================================
//============================================================================
  public DoEditMBeanTwiceAction() {
    // A bean must be given through setMBean before perform runs; otherwise perform returns an
    // ErrorAction.
    super();
  }
  
  /** always reloads nav */
  public DoEditMBeanTwiceAction( DynamicMBean bean ) {
    super();
    setMBean( bean );
    mReloadNav = true;
  }
  
  public DoEditMBeanTwiceAction( MBeanDialogAction dialogAction ) {
    super();
    setMBean( dialogAction.getMBean() );
    // Only an EditMBeanAction dialog carries an advanced-mode setting, so other dialogs leave
    // mAdvanced null.
    if( dialogAction instanceof EditMBeanAction ) {
      setAdvanced( ((EditMBeanAction) dialogAction).getAdvanced() );
    }
    mReloadNav = true;
  }
  
  public DoEditMBeanTwiceAction( DynamicMBean bean, boolean reloadtrue ) {
    super();
    setMBean( bean );
    // reloadtrue chooses the reload flag directly; a display-name change during perform can still
    // turn it on.
    mReloadNav = reloadtrue;
  }
  
  public DoEditMBeanTwiceAction( DynamicMBean bean, RequestableAction next ) {
    super();
    setMBean( bean );
    // Reload stays false here unless perform changes a display-name attribute. On success the
    // given action is returned instead of the bean's dialog.
    mNextAction = next;
  }
  
  /** for create: child bean with an explicit parent */
  DoEditMBeanTwiceAction( DynamicMBean child, DynamicMBean parent ) {
    // The edit applies to the new child. The parent is what the child may be attached to, and it
    // is the dialog shown if setting fails.
    super();
    mParentHack = parent;
    setMBean( child );
    mReloadNav = true;
    mIsCreate = true;
  }
  
//============================================================================
  
  public void setMBean( DynamicMBean bean ) {
    mBean = bean;
  }
  
  public DynamicMBean getMBean() {
    return mBean;
  }
  
  public void setNextAction( RequestableAction next ) {
    mNextAction = next;
  }
  
  public RequestableAction getNextAction() {
    return mNextAction;
  }
  
  public Boolean getAdvanced() {
    return mAdvanced;
  }
  
  public void setAdvanced( Boolean adv ) {
    mAdvanced = adv;
  }
  
//============================================================================
//============================================================================
  
  public Action perform( ActionContext context ) {
    
    if( mBean == null ) {
      return new ErrorAction( "No mbean specified" );
    }
    
    Action nextAction = null;
    EditMBeanAction ema = null;
    // The fallback dialog belongs to the parent when one is set, so a failed create shows the
    // parent rather than the new bean. mReloadNav is read now, so a later display-name change does
    // not reach this action.
    if( mParentHack != null ) {
      nextAction = ema = new EditMBeanAction( mParentHack, mReloadNav );
    } else {
      nextAction = ema = new EditMBeanAction( mBean, mReloadNav );
    }
    
    // Copies the message held by the superclass onto the fallback dialog.
    if( getMessage() != null  ) {
      ema.setMessage( getMessage() );
    }
    
    // use next action if supplied
    RequestableAction eventualNext = (mNextAction != null) ? mNextAction :
      (RequestableAction) nextAction;
    
    // Errors below are reported on eventualNext. When it is an edit dialog, it also keeps the
    // advanced-mode setting.
    if( eventualNext instanceof EditMBeanAction ) {
      ((EditMBeanAction) eventualNext).setAdvanced( getAdvanced() );
    }
    
    
    
    // set when J2EE security mode is switched off
    int securityModeDisabled = 0;
    
    ServletRequest request = context.getPageContext().getRequest();
  
    PageContext pageContext = context.getPageContext();
    Catalog catalog = Helpers.catalog( pageContext );
    
    // Attributes are set in the order that UrlHelper.sortRequestParams returns the control
    // parameters.
    Collection params =
      UrlHelper.sortRequestParams( ConsoleUtils.getControlParams(request) );
    
    String mbeanClassName = MBeans.getMBeanClassFor( mBean ).getName();
    
    try {
      // Validation runs before any attribute is set, so a rejected form leaves the bean unchanged
      // and returns eventualNext with the error.
      Adapters.validateEditParameters( mbeanClassName, mBean, mParentHack, pageContext );
    } catch( IllegalArgumentException e ) {
      eventualNext.setMessage( ExceptionUtils.htmlForException(e) );
      return eventualNext;
    }
    
    // counts changed deployment descriptor attributes
    int needToCheckDeploymentDescriptor = 0;
  
  // SET *********************************************************************
    for(int i=0; i<2; i++) {
      
      // The parameter list is walked twice. Because oldValue is read fresh from the bean on each
      // pass, the second pass sets only values the bean still does not hold after the first pass,
      // for example when setting one attribute changed another.
      for( Iterator iter = params.iterator(); iter.hasNext(); ) {
        
        String param = (String) iter.next();
        
        // assumes every control param has an attribute
        String attributeName =
          ConsoleUtils.getAttributeForControlParam( param );
        
        // Kept null until the registry lookup succeeds, so the catch block can tell whether to
        // report the failure by parameter name or by attribute.
        Attribute attribute = null;
        
        try {
          
          // Get the Attribute meta information for this control parameter.
          attribute =
            AttributeRegistry.getInstance().getAttribute( attributeName );
          
          // Convert the request values to the attribute's type.
          Class attributeType = attribute.getType();
          // All values submitted under the parameter are handed to the converter, which turns them
          // into one value of attributeType.
          Object value =
            ParamConverter.paramsToValue(
              pageContext.getRequest().getParameterValues(param),
              attributeType );
          
          // if it's the arbitrary value and an encrypted attribute, assume
          // they're NOT changing it, and bail
          
          if( (value != null) && value.equals("%1arbitraryvalue1%")
              && attribute.isEncrypted() )
          {
            // An encrypted attribute that still holds the placeholder was left untouched in the
            // form, so it is skipped and its stored secret is not overwritten.
            continue;
          }
          
          // Get the attribute's initial value in the bean.
          Object oldValue = attribute.doGet( mBean );
          
          // a startup or shutdown class needs a class name
            if ( (mBean instanceof StartupClassMBean)
                 || (mBean instanceof ShutdownClassMBean) )
              {
              // An empty class name is refused by throwing into the catch below, which reports it
              // as an invalid attribute value and ends the edit.
              if ( (attribute.getName()).equals("ClassName")
                   && (value != null)
                   && (value.equals("")) )
                {
                throw new InvalidAttributeValueException(
                        catalog.getText("message.shutdownstartupclass.not_specified") );
                }
              }

						// These member checks run on every parameter before the set, so a null
						// JMSQueue or JMSTopic is refused, and not set, even when the value did not change.
						if( mBean instanceof JMSDistributedQueueMemberMBean 
							  && attribute.getName().equals("JMSQueue") && value == null )
						{
							throw new InvalidAttributeValueException(
  		     				"Attribute JMSQueue of a JMSDistributedQueueMember cannot be null");
						}

						if( mBean instanceof JMSDistributedTopicMemberMBean 
							  && attribute.getName().equals("JMSTopic") && value == null )
						{
							throw new InvalidAttributeValueException(
  		    			 	"Attribute JMSTopic of a JMSDistributedTopicMember cannot be null");
						}

          // don't call set if values are the same
          
          if( !(areEqual( oldValue, value )) ) {
            
            if( attribute.isDeploymentDescriptor() ) {
              ++needToCheckDeploymentDescriptor;
            }
            
            // Only changed values are set. If this throws, the catch below runs while attributes
            // earlier in the list stay set, because nothing is rolled back.
            attribute.doSet( mBean, value );
                        
            // Flags a change of the J2EE security mode from true to false. This makes the returned
            // dialog show the security-mode warning, unless a deployment-task message takes
            // precedence.
            if( attribute.getName().equals("J2EESecurityModeAttribute")
                && oldValue.equals(new Boolean(true))
                && value.equals(new Boolean(false)) )
            {
              securityModeDisabled = 1;
            }
            
            if( attribute.isDisplayName() ) {
              mReloadNav = true; // override, all tabs reload nav
            }
            
            // if not create, not dynamic, we're in trouble
            if( !mIsCreate && !attribute.isDynamic() ) {
              // Created on the first non-dynamic change. An attribute that is set in both passes
              // is added twice.
              if( mNondynamicChanges == null ) {
                mNondynamicChanges = new ArrayList();          
              }
              mNondynamicChanges.add( attribute );
            }
            
          }
						
          
        } catch (Exception e) {
          
          // If for some reason the attribute could not be set,
          // report this problem to the caller via the
          // ActionContext.
          
          ActionUtils.debug( context, "  Set failed", e );
          
          // A failure inside the bean's setter arrives wrapped. An access-denied cause is shown by
          // itself and anything else is shown as the wrapper; in both cases the edit stops without
          // reporting to the context.
          if (e instanceof InvocationTargetException) {
            Throwable t = ((InvocationTargetException)e).getTargetException();
            if(t instanceof NoAccessRuntimeException) {
              eventualNext.setMessage(ExceptionUtils.htmlForException(t));
              return eventualNext;
            } else {
              eventualNext.setMessage(ExceptionUtils.htmlForException(e));
              return eventualNext;
            }
          }
          
          if( attribute == null ) {
        	 // Reached when the registry lookup itself failed, so only the parameter name is
        	 // known.
        	 context.reportException( new SetException(mBean, param, e) );
          } else {
        	context.reportException( new SetException(mBean, attribute, e) );
          }
  
          // remove a newly created distributed destination member that got an invalid value
          if( mIsCreate && mBean instanceof JMSDistributedDestinationMemberMBean ) {
            // Only a direct InvalidAttributeValueException deletes the half-created member; this
            // includes those thrown by the null JMSQueue or JMSTopic checks. A wrapped one leaves
            // the member in place.
            if( e instanceof InvalidAttributeValueException ) {
              DomainMBean dmb = MBeans.getDomainFor( mBean );
              try {
                // The member is deleted and, when persistence is on, the domain is saved, so the
                // stored domain does not keep a member with the rejected value. A failure here is
                // only reported.
                MBeans.deleteMBean( mBean );
                
                if( Helpers.preferences( pageContext )
                             .isConfigurationPersistenceEnabled() )
                {
                  MBeans.saveDomain( MBeans.getDomainFor( dmb ) );
                }
              } catch( Exception e2 ) {
                context.reportException(e2);
              }
            }
          }
  
          // the submitted value, for the error message
          String value = context.getPageContext().getRequest().getParameter(param);
         
          // Invalid values and other failures both use htmlForAttrException. Only a
          // NumberFormatException gets the catalog's invalid-value text, which names the submitted
          // value and the field's form label.
          if( ManagementException.unWrapExceptions(e) instanceof InvalidAttributeValueException ) {
            eventualNext.setMessage(
              ExceptionUtils.htmlForAttrException(
                e, attributeName, context, value ) );
          } else {
            if( 
            ManagementException.unWrapExceptions(e) instanceof NumberFormatException ){
              eventualNext.setMessage(
                ExceptionUtils.htmlForException(
                  catalog.getFormattedText("configure_error.invalid_value",
                                           value,
                                           ExceptionUtils.getAttributeFormLabel( attributeName,context))) );
            }else{
               eventualNext.setMessage(
               ExceptionUtils.htmlForAttrException(
                  e, attributeName, context, value ) );
            }
          }
                 
          // The first failing parameter ends perform. Later parameters and the second pass are not
          // applied, and the domain is not saved.
          return eventualNext;
        }
      }
    }
    
// end set *********************************************************************
    
    DeploymentTaskRuntimeMBean dd = null;
    // A Wrapper bean is applied once, after all sets. The deployment task it returns, when
    // non-null, later becomes the dialog message linking to the task's monitor.
    if( mBean instanceof Wrapper ) {
      try {
        dd = ((Wrapper) mBean).apply();
      } catch( Exception e ) {
        context.reportException(e);
        eventualNext.setMessage(ExceptionUtils.htmlForException(e));
        return eventualNext;
      }
    }

    // Attaching runs only when a parent is set, and only for configuration beans that are not
    // components and are not already children of that parent.
    if((mParentHack != null) && (mBean instanceof ConfigurationMBean) 
        && (!(mBean instanceof ComponentMBean))
        && (!mParentHack.equals(MBeans.getParent( mBean ))) )
    {
      try {
        if (mBean instanceof WebLogicMBean)
        	((WebLogicMBean)mBean).setParent((WebLogicMBean)mParentHack);
				// For a distributed queue or topic member, the JMS server that owns the member's
				// physical queue or topic decides the distributed destination's targets.
				if( mBean instanceof JMSDistributedQueueMemberMBean ||
						mBean instanceof JMSDistributedTopicMemberMBean )
				{
					JMSServerMBean jms = null;
					TargetMBean[] ddsTargetMBeans = null;
					String physicalDestination = null;
				
					if( mBean instanceof JMSDistributedQueueMemberMBean ) {
						// A member with no physical destination leaves jms null, so target
						// handling is skipped, but the member is still added below.
						if( ((JMSDistributedQueueMemberMBean) mBean).getJMSQueue() != null  ) {
							jms = 
								(JMSServerMBean) ((JMSDistributedQueueMemberMBean) 
																		mBean).getJMSQueue().getParent();
						}

						ddsTargetMBeans = 
							((JMSDistributedQueueMBean)mParentHack).getTargets();
						// Names the attribute that the cluster-mismatch reports blame.
						physicalDestination = "JMSQueue";
					} else {
						if( ((JMSDistributedTopicMemberMBean) mBean).getJMSTopic() != null  ) {
							jms = 
								(JMSServerMBean) ((JMSDistributedTopicMemberMBean) 
																		mBean).getJMSTopic().getParent();
						}

						ddsTargetMBeans = 
							((JMSDistributedTopicMBean)mParentHack).getTargets();

						physicalDestination = "JMSTopic";
					}

					if( jms != null ) {

					  // a member has to be in the same cluster as the other members
            DeploymentMBean ddsMemberMBeanParent =  ((DeploymentMBean)mParentHack);

						// With targets and existing members, the destination's placement is
						// checked against the server. Otherwise, when there are no targets or no
						// members yet, the destination's targets are replaced by the server's
						// placement.
						if( ddsTargetMBeans != null && ddsTargetMBeans.length != 0 &&
								JMSDDTargetWizardAction.hasMembers(
                  (JMSDistributedDestinationMBean) mParentHack ) )
						{
							HashSet dDTargetNames = new HashSet();
							String dDClusterName = null;
							// Collects the destination's cluster name and the names of its plain
							// server targets. The cluster name comes from a cluster target or from
							// a migratable target's cluster, and the last one found wins.
							for(int i=0; i<ddsTargetMBeans.length; i++) {
								if( ddsTargetMBeans[i] instanceof ClusterMBean ) {
										dDClusterName =((ClusterMBean) ddsTargetMBeans[i]).getName();
                } else if ( ddsTargetMBeans[i] instanceof MigratableTargetMBean ) {
                    MigratableTargetMBean m = (MigratableTargetMBean)ddsTargetMBeans[i];
                    dDClusterName = m.getCluster().getName();
                } else if ( ddsTargetMBeans[i] instanceof ServerMBean ) {
                    dDTargetNames.add( ddsTargetMBeans[i].getName() );
                }
							}
				
							// Only the JMS server's first target is considered. A server with no
							// targets throws here, and the outer catch reports it.
							TargetMBean jmsserverTarget = jms.getTargets()[0];
				
              
							ClusterMBean jmsserverClusterTarget = null;

                	    // A migratable target or a clustered server gives the server's cluster. A
                	    // standalone server not yet among the destination's targets is added as a
                	    // target when the destination has no cluster, and is reported as a
                	    // mismatch otherwise.
                	    if( jmsserverTarget instanceof MigratableTargetMBean ) {
         						jmsserverClusterTarget =   ((MigratableTargetMBean) jmsserverTarget).getCluster();
                	    } else if ( jmsserverTarget instanceof ServerMBean ) {
                	        if ( ((ServerMBean)jmsserverTarget).getCluster() != null ) {
                	            jmsserverClusterTarget = ((ServerMBean)jmsserverTarget).getCluster();
                	        } else {
                	            if ( ! dDTargetNames.contains(jmsserverTarget.getName()) ) {
                	                // not yet a target: add it unless the destination targets a cluster
                	                if ( dDClusterName == null ) {
                  	  					        ddsMemberMBeanParent.addTarget( jmsserverTarget );
                	                } else {
                        				        context.reportException( new SetException( mBean, physicalDestination,
                                        new ConfigurationException(
                      ("A distributed destination's members have to be in the same cluster"))));
                	                }
                	            }
                	        }
                	    }
                
							// dDClusterName is null when the destination targets no cluster
							if( jmsserverClusterTarget != null &&
                  (dDClusterName == null ||
                   !dDClusterName.equals(jmsserverClusterTarget.getName())) ) 
                  {
								// Example: a destination on cluster A with a server in cluster B
								// reports here, and so does a destination with only server targets
								// whose JMS server is clustered. Reports do not stop the member
								// from being added.
								context.reportException( new SetException( mBean, physicalDestination,
                        new ConfigurationException(
													("A distributed destination's members have to be in the same cluster"))));
							}
				
						// otherwise set the parent's targets to the JMS server's target (or its cluster)
						} else {
							// The destination's targets become exactly one entry: the server's
							// cluster, or the server itself when it is standalone.
							TargetMBean[] targetMBeans = new TargetMBean[1];

							TargetMBean sTarget = jms.getTargets()[0];
                	    if( sTarget instanceof MigratableTargetMBean ) {
         						targetMBeans[0] =   ((MigratableTargetMBean) sTarget).getCluster();
                	    } else if ( sTarget instanceof ServerMBean ) {
                	        if ( ((ServerMBean)sTarget).getCluster() != null ) {
                	            targetMBeans[0] = ((ServerMBean)sTarget).getCluster();
                	        } else {
                	            targetMBeans[0] = sTarget;
                	        }
                	    }
							ddsMemberMBeanParent.setTargets( targetMBeans );
                
						}
					}

					// add the member to the distributed destination
          if( mBean instanceof JMSDistributedQueueMemberMBean ) {
            ((JMSDistributedQueueMBean) mParentHack).addMember(
              (JMSDistributedQueueMemberMBean) mBean );
          } else if( mBean instanceof JMSDistributedTopicMemberMBean ) {
            ((JMSDistributedTopicMBean) mParentHack).addMember(
              (JMSDistributedTopicMemberMBean) mBean );        	  
          }
				}
        
      } catch(Exception e) {
        // A failure while attaching is reported, but the save still runs and the dialog is still
        // returned.
        context.reportException(e);
      }
    } 
    
    // The active domain is saved after the edit of a configuration bean or wrapper when
    // persistence is enabled. A failed save is reported and the dialog is still returned.
    if( ((mBean instanceof ConfigurationMBean) || 
         (mBean instanceof DynamicMBeanWrapper)) &&
        Helpers.preferences( pageContext )
               .isConfigurationPersistenceEnabled() )
    {
      try {
        MBeans.saveDomain( MBeans.getActiveDomain() );
      } catch(Exception e) {
        context.reportException(e);
      }
    }

    // A caller-chosen next action wins over every dialog below. It gets only the deployment-task
    // message, not the restart or security warnings.
    if( mNextAction != null ) {
      if( dd != null ) {
        mNextAction.setMessage( getDDTaskMonitorMessage( pageContext, dd ) );
      }
      return mNextAction;
    }
    
    if( (mBean instanceof JMSDistributedDestinationMemberMBean) &&
        (mParentHack != null) ) {
      // A distributed-destination member with a parent returns to the destination's dialog,
      // without the messages set below.
      return new EditMBeanAction( mParentHack, mReloadNav );
    }
    
    // Built after the loop, so it sees mReloadNav as raised by any display-name change.
    EditMBeanAction mbeanaction = new EditMBeanAction( mBean, mReloadNav );
    if( getMessage() != null ) {
      mbeanaction.setMessage( getMessage() );
    }
    if( mIsCreate ) {
      // Clears the remembered last tab for this dialog type, so the new bean's dialog does not
      // reopen on a previously used tab.
      Helpers.preferences( pageContext )
             .setLastTab( mbeanaction.getDialogTypeKey(), null );
      try {
        // A new application, or the application of a new component, is loaded. A failure is
        // reported and shown on the dialog, but perform does not return early.
        if( mBean instanceof ApplicationMBean ) {
          ((ApplicationMBean) mBean).load();
        } else if( mBean instanceof ComponentMBean ) {
          ((ComponentMBean) mBean).getApplication().load();
        }
      } catch(Exception e) {
        context.reportException(e);
        mbeanaction.setMessage(ExceptionUtils.htmlForException(e));
      }
      // Deployable beans open on the target-deploy tab, except for the listed types.
      if( (mBean instanceof DeploymentMBean) &&
          !((mBean instanceof WebServerMBean) ||
            (mBean instanceof JDBCMultiPoolMBean) ||
            (mBean instanceof JMSVirtualDestinationMBean) ||
            (mBean instanceof JoltConnectionPoolMBean) ||
            (mBean instanceof WLECConnectionPoolMBean) ||
            (mBean instanceof WTCServerMBean) ) )
      {
        mbeanaction.setTab("targetdeploy");
      }
    } else {
      mbeanaction.setAdvanced( getAdvanced() );
    }
    // Only one of these messages is shown, in this order: deployment task, security-mode warning,
    // keystore change, restart link. The chosen one replaces any message set above, such as a load
    // failure.
    if( dd != null ) {
      mbeanaction.setMessage( getDDTaskMonitorMessage( pageContext, dd ) );
    } else if (securityModeDisabled!=0)  {
      mbeanaction.setMessage( catalog.getText("Sec.label.J2EESecurityModeWarning") );
    } else if (weblogic.management.console.utils.Security.instanceOf(mBean, "weblogic.management.security.pk.KeyStoreMBean")) {
      mbeanaction.setMessage( catalog.getText("Sec.label.changedKSProv") );
    } else if( mNondynamicChanges != null ) {
      // the restart page, beside the dialog
      String restart = ((javax.servlet.http.HttpServletRequest) request).getContextPath()
        + "/common/nondynamic_restart.jsp";
      // The warning links to the restart page and also opens it in a small named window by script,
      // so later edits reuse that same window.
      mbeanaction.setMessage( ExceptionUtils.htmlForTextPreEscaped( ExceptionUtils.WARNING,
        "<a href='" + restart + "' target='nondynamic'>" + catalog.getText("nondynamic_restart.explanation")
        + "</a><script language='JavaScript'>window.open('" + restart + "', 'nondynamic', 'width=360,height=160');</script>" ) );
    }
     
    
    return mbeanaction;
  }
  
  /**
   * Builds an information message linking to the monitor dialog for a deployment task: the URL of
   * an EditMBeanAction on the task is formatted into the catalog's Deployment.task.text and
   * wrapped as HTML. Any exception is swallowed, so the result is the empty string if formatting
   * fails, or the unwrapped text if only the wrapping fails.
   */
  private String getDDTaskMonitorMessage( PageContext pageContext,
                                           DeploymentTaskRuntimeMBean dd ) {
    String result = "";
    RequestableAction ddTaskMonitor;
    try {
      Catalog catalog = Helpers.catalog( pageContext );
      ddTaskMonitor = new EditMBeanAction( dd );
      result = catalog.getFormattedText( "Deployment.task.text",
                                         Helpers.url( pageContext )
                                                .getUrl(ddTaskMonitor) );
      result = ExceptionUtils.htmlForText( ExceptionUtils.INFORMATION, result );
    } catch( Exception e ) {
      // keep whatever text was built so far
    }

    return result;
  }
  
  /** 
   * The attributes changed that take effect only after a restart (the message shown links the
   * restart page)
   */
  public Collection getNondynamicChanges() {
     // Null when no non-dynamic attribute changed, when perform has not run, or when the edit was
     // a create.
     return mNondynamicChanges;
  }
   
//============================================================================
// Null/empty "smart" equality check
  private boolean areEqual(Object a, Object b) {
    // Empty strings count as null, so submitting an empty field for a null attribute sets nothing.
    // For example, "" against null gives true, and "a" against "" gives false.
    if (a instanceof String)
      if (((String)a).length() == 0)
        a = null;
    if (b instanceof String)
      if (((String)b).length() == 0)
        b = null;

    if (a == null && b == null)
      return true;
    if (a == null || b == null)
      return false;
    // Arrays are compared element by element after a cast to Object[], so two distinct arrays {x,
    // y} and {x, y} compare equal and no set happens.
    if (a.getClass().isArray() && b.getClass().isArray())
      return Arrays.equals((Object[])a,(Object[])b);

    // Anything else falls back to the value's own equals, for example two Booleans or two
    // Integers.
    return a.equals(b);
  }

} // end class DoEditMBeanTwiceAction
