/*
 * Generates EJB deployment descriptors from the compiled classes of a mounted directory or jar.
 * Classes implementing javax.ejb.EnterpriseBean are paired with home and component interfaces by
 * method comparison and naming conventions. They are then turned into a standard ejb-jar
 * descriptor, an assembly descriptor, a weblogic-ejb-jar descriptor and, when an abstract entity
 * class is seen, an RDBMS mapping descriptor plus container-managed relationships guessed from
 * abstract getters. initDescriptors drives that order, and the steps share state: initEntityDesc
 * raises m_containsCMPEntityBean, m_rdbms lets relationship discovery strip relationship getters
 * out of the RDBMS field maps, and m_EJBs and m_homes cache class scans. initWithStdDesc builds
 * the other descriptors from an existing ejb-jar descriptor instead, and main runs the whole scan
 * from the command line.
 */
package weblogic.marathon.ddinit;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.cmp20.ColumnMapMBean;
import weblogic.management.descriptors.cmp20.ColumnMapMBeanImpl;
import weblogic.management.descriptors.cmp20.FieldMapMBean;
import weblogic.management.descriptors.cmp20.FieldMapMBeanImpl;
import weblogic.management.descriptors.cmp20.RelationshipRoleMapMBean;
import weblogic.management.descriptors.cmp20.RelationshipRoleMapMBeanImpl;
import weblogic.management.descriptors.cmp20.TableMapMBean;
import weblogic.management.descriptors.cmp20.TableMapMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicQueryMBean;
import weblogic.management.descriptors.cmp20.WeblogicQueryMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSRelationMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSRelationMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRelationshipRoleMBeanImpl;
import weblogic.management.descriptors.ejb11.CMPFieldMBean;
import weblogic.management.descriptors.ejb11.CMPFieldMBeanImpl;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBean;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBeanImpl;
import weblogic.management.descriptors.ejb11.EJBJarMBean;
import weblogic.management.descriptors.ejb11.EJBRefMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeansMBean;
import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.management.descriptors.ejb11.MethodMBeanImpl;
import weblogic.management.descriptors.ejb11.ResourceRefMBean;
import weblogic.management.descriptors.ejb20.AssemblyDescriptorMBean;
import weblogic.management.descriptors.ejb20.AssemblyDescriptorMBeanImpl;
import weblogic.management.descriptors.ejb20.CMRFieldMBean;
import weblogic.management.descriptors.ejb20.CMRFieldMBeanImpl;
import weblogic.management.descriptors.ejb20.EJBJarMBeanImpl;
import weblogic.management.descriptors.ejb20.EJBRelationMBean;
import weblogic.management.descriptors.ejb20.EJBRelationMBeanImpl;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBeanImpl;
import weblogic.management.descriptors.ejb20.EnterpriseBeansMBeanImpl;
import weblogic.management.descriptors.ejb20.EntityMBean;
import weblogic.management.descriptors.ejb20.EntityMBeanImpl;
import weblogic.management.descriptors.ejb20.MessageDrivenDestinationMBean;
import weblogic.management.descriptors.ejb20.MessageDrivenDestinationMBeanImpl;
import weblogic.management.descriptors.ejb20.MessageDrivenMBean;
import weblogic.management.descriptors.ejb20.MessageDrivenMBeanImpl;
import weblogic.management.descriptors.ejb20.MethodParamsMBean;
import weblogic.management.descriptors.ejb20.QueryMBean;
import weblogic.management.descriptors.ejb20.QueryMBeanImpl;
import weblogic.management.descriptors.ejb20.QueryMethodMBean;
import weblogic.management.descriptors.ejb20.RelationshipRoleSourceMBean;
import weblogic.management.descriptors.ejb20.RelationshipRoleSourceMBeanImpl;
import weblogic.management.descriptors.ejb20.RelationshipsMBean;
import weblogic.management.descriptors.ejb20.RelationshipsMBeanImpl;
import weblogic.management.descriptors.ejb20.SessionMBean;
import weblogic.management.descriptors.ejb20.SessionMBeanImpl;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBeanImpl;
import weblogic.management.descriptors.weblogic.EJBReferenceDescriptionMBean;
import weblogic.management.descriptors.weblogic.EJBReferenceDescriptionMBeanImpl;
import weblogic.management.descriptors.weblogic.EntityDescriptorMBean;
import weblogic.management.descriptors.weblogic.EntityDescriptorMBeanImpl;
import weblogic.management.descriptors.weblogic.MessageDrivenDescriptorMBean;
import weblogic.management.descriptors.weblogic.MessageDrivenDescriptorMBeanImpl;
import weblogic.management.descriptors.weblogic.PersistenceMBean;
import weblogic.management.descriptors.weblogic.PersistenceMBeanImpl;
import weblogic.management.descriptors.weblogic.PersistenceUseMBean;
import weblogic.management.descriptors.weblogic.PersistenceUseMBeanImpl;
import weblogic.management.descriptors.weblogic.ReferenceDescriptorMBean;
import weblogic.management.descriptors.weblogic.ReferenceDescriptorMBeanImpl;
import weblogic.management.descriptors.weblogic.ResourceDescriptionMBean;
import weblogic.management.descriptors.weblogic.ResourceDescriptionMBeanImpl;
import weblogic.management.descriptors.weblogic.WeblogicEJBJarMBean;
import weblogic.management.descriptors.weblogic.WeblogicEJBJarMBeanImpl;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBeanImpl;
import weblogic.marathon.SmartCompError;
import weblogic.marathon.ejb.utils.MBeanUtils;
import weblogic.marathon.fs.FS;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.tools.revejbgen.Main;
import weblogic.utils.Debug;
import weblogic.utils.classfile.ClassFileBean;
import weblogic.utils.classfile.FieldBean;
import weblogic.utils.classfile.MethodBean;

/**
 * Inherits the verbose, inform, warn and error logging, the hasInterface test and the getClasses
 * and getModuleClass lookups that the methods here build on. The bean and home caches are rebuilt
 * only while empty, so an instance keeps describing the classes of its first non-empty scan.
 */
public class EJBInit extends ModuleInit
{

    /**
     * Type identifier, version and storage path written into the persistence-use element of each
     * entity's weblogic-ejb-jar entry; the storage path is the jar entry where the CMP mapping
     * descriptor is expected.
     */
    public static final String WL_CMP_RDBMS = "WebLogic_CMP_RDBMS";
    public static final String WL_VERSION = "7.0";
    public static final String WL_CMP_FILENAME = "META-INF/weblogic-cmp-rdbms-jar.xml";
	    
    /**
     * Set by initDescriptors or initWithStdDesc, returned by getDescriptor and used by getModule
     * to build the module; null until one of them runs.
     */
    private EJBDescriptorMBean m_desc;

    /**
     * Assigned by initDescriptors before relationships are searched, so that removeCMRFromCMP,
     * through rdbmsBeanForEntity, can drop the field map of a getter that turns out to be a
     * relationship; initWithStdDesc leaves it unchanged.
     */
    private WeblogicRDBMSJarMBean m_rdbms;
    /**
     * Built at most once by getModule and returned unchanged on later calls.
     */
    private EJBJarCMBean m_cmbean;
    private HashMap m_beanClasses = new HashMap();

    /**
     * Creates the required initializer
     */
    public EJBInit(FS baseFS) {
	// Progress output is on by default.
	this(baseFS, true);
    }

    public EJBInit(FS baseFS, boolean verbose) {
	super(baseFS, verbose);
    }

    /**
     * 
     * @return EJB Descriptor
     */

    public EJBDescriptorMBean getDescriptor() {
	return m_desc;
    }

    /**
     * Gets a new module with the base fs and the new descriptor(s) created
     * in this initializer
     */

    public ModuleCMBean getModule() throws IOException {
	// The module is built only when components were found and none exists yet. With nothing found
	// and none built the method returns null, and later calls return the first module without
	// rebuilding it, even if m_desc has changed since.
	if (getFound() && m_cmbean == null) {
	    try {
		verbose( "Building module with newly created descriptors" );
		m_cmbean = new EJBJarCMBean(getBaseFS(), m_desc);
		m_cmbean.setProgressListener(
		    this.listener);
		m_cmbean.setup();
		verbose( "Finished building module" );
	    }
	    catch(RuntimeException x) {
		throw x;
	    }
	    catch(Exception x) {
		x.printStackTrace();
		throw new RuntimeException("nested: "+x);
	    }	
	}
	return m_cmbean;
    }

    /**
     * Raised by initEntityDesc for each abstract entity class and never lowered here, so once a
     * CMP entity is seen, initDescriptors builds the RDBMS descriptor on that run and on every
     * later run of the same instance.
     */
    private boolean m_containsCMPEntityBean = false;
    
    /**
     * Cache of enterprise-bean classes filled by getEJBClasses; getStdBeans prunes it in place
     * through removeBaseBeans.
     */
    private List m_EJBs;
    /**
     * Perform initialization of descriptors for this component
     */
    protected void initDescriptors() {
	// Order matters: getStdBeans must run first, since it fills the bean list that the assembly
	// and weblogic-ejb-jar steps read, and it is where initEntityDesc sets the CMP flag tested
	// below.
	verbose(m_fmt.getFoundComponents(m_fmt.getEJB()));
	
	//Populate an EJBDescriptorMBean

	m_desc = new EJBDescriptorMBeanImpl();
	// The mounted file system's path becomes the descriptor's jar file name.
	m_desc.setJarFileName(baseFS.getPath());
		    	
	// populate EJBJArMBean
	weblogic.management.descriptors.ejb20.EJBJarMBean ds = 
	    new EJBJarMBeanImpl();
	// Each bean class becomes an entity, session or message-driven entry; classes of any other
	// kind are warned about and left out.
	ds.setEnterpriseBeans(getStdBeans());


	//need to null check all of the beans before this
	//<assembly-descriptor> after ejb and relation
	ds.setAssemblyDescriptor(getAssemblyDescriptor(ds));

	// populate WeblogicEJBJarMBean
	WeblogicEJBJarMBean wds = getWLDescriptor(ds);

	// The RDBMS descriptor and relationships are produced only when at least one entity class was
	// abstract.
	if(m_containsCMPEntityBean) {
	    WeblogicRDBMSJarMBean rdbms_desc = null;

	    // extract relationships and add to descriptor

	    verbose( "Creating relations" );
	    ds = ds;
	
	    verbose("Creating weblogic rdbms descriptor");

	    // Must precede relationship discovery: m_rdbms is assigned from it next, and
	    // getRelationships removes relationship getters both from the CMP fields and from these
	    // field maps.
	    rdbms_desc = getRDBMSDescriptor(
		ds);

	    m_rdbms = rdbms_desc;

	    // Every entity built by getStdBeans is an EntityMBeanImpl of the 2.0 package, so the
	    // narrowing copy in get20Entities cannot hit a foreign element here.
	    EntityMBean[] entities = get20Entities(ds.getEnterpriseBeans().getEntities());
	    // One-to-many relations are allowed, so collection-typed getters are considered as well as
	    // getters returning another bean's local interface.
	    RelationshipsMBean relationships = 
		getRelationships(entities, true);

	    // getRelationships returns null rather than an empty set when no relation was found, so
	    // the ejb-jar descriptor then gets no relationships element.
	    if (relationships != null) {
		// add <relationships> to <ejb-jar>
		ds.setRelationships(relationships);
		
		initWeblogicRelations(relationships,	
				      rdbms_desc, entities);
	    }
	    
	    
	    // add <weblogic-rdbms-jar>
	    m_desc.addWeblogicRDBMSJar20MBean(rdbms_desc);
	}
	// add <ejb-jar>
	m_desc.setEJBJarMBean(ds);

	// add <weblogic-ejb-jar>
	m_desc.setWeblogicEJBJarMBean(wds);
    }

    /**
     * Converts each ejb-relation into a weblogic-rdbms-relation and appends it to the given RDBMS
     * descriptor, taking column names from that descriptor's field maps. A null relationships
     * argument, as from a descriptor without relations, adds nothing.
     */
    public void initWeblogicRelations(RelationshipsMBean relationships,
				      WeblogicRDBMSJarMBean rdbms,
				      EntityMBean[] entities) {

	if (relationships!=null) {
	    verbose( "Getting WebLogic relations" );
		
	    WeblogicRDBMSRelationMBean[] wlrelations = 
		getWeblogicRelations( relationships.getEJBRelations(),
				      rdbms.getWeblogicRDBMSBeans(),
				      entities);
		
	    for (int i = 0; i < wlrelations.length; i++) {
		rdbms.addWeblogicRDBMSRelation(wlrelations[i]);
	    }
            
	}

    }


    /**
     * Generate ReferenceDescriptor Elements in each enterprise Bean.
     */
    private void generateReferenceDescriptor(EJBJarMBean j, WeblogicEJBJarMBean wlj) {
	// Called only from initWithStdDesc. For each bean it collects one ejb-reference-description
	// per ejb-ref, carrying the JNDI name of the bean whose remote home matches, and one
	// resource-description per resource-ref with the fixed JNDI text ToBeDefined. The reference
	// descriptor is attached only when at least one entry was made. The assertion needs a
	// weblogic-ejb-jar entry for every bean, which getWLDescriptor provides when both come from
	// the same standard descriptor.
	EnterpriseBeanMBean [] beans = CompositeMBeanDescriptor.getEnterpriseBeans(j);
	for (int i = 0; i<beans.length; i++ ) {
	    boolean generated = false;
	    ReferenceDescriptorMBean rdescriptor = new ReferenceDescriptorMBeanImpl();
	    WeblogicEnterpriseBeanMBean wlbean = findWlBean(wlj, beans[i].getEJBName());
	    Debug.assertion(null != wlbean);
	    for (int e = 0; e < beans[i].getEJBRefs().length; e++) {
		EJBRefMBean ejbRef = beans[i].getEJBRefs()[e];
		EJBReferenceDescriptionMBean ejbr = new EJBReferenceDescriptionMBeanImpl();
		ejbr.setEJBRefName(ejbRef.getEJBRefName());
		ejbr.setJNDIName(findJNDINameFromHome(j, wlj, ejbRef.getHome()));
		rdescriptor.addEJBReferenceDescription(ejbr);
		generated = true;
	    }
	    for (int r = 0 ; r < beans[i].getResourceRefs().length; r++) {
		ResourceRefMBean ref = beans[i].getResourceRefs()[r];
		ResourceDescriptionMBean rd = new ResourceDescriptionMBeanImpl();
		rd.setResRefName(ref.getResRefName());
		rd.setJNDIName("ToBeDefined");
		rdescriptor.addResourceDescription(rd);
		generated = true;
	    }
	    if (generated) {
		wlbean.setReferenceDescriptor(rdescriptor);
	    }
	}	
    }

    /**
     * Scans entity and session beans for one whose remote home class equals homeName;
     * message-driven beans and local homes never match. Returns that bean's JNDI name from its
     * weblogic-ejb-jar entry, which getWLDesc sets to the ejb-name when a remote home exists, or
     * the text "No EJB found" when no bean matches.
     */
    private static String findJNDINameFromHome( EJBJarMBean j, WeblogicEJBJarMBean wlj, String homeName) {
	EnterpriseBeanMBean [] beans = CompositeMBeanDescriptor.getEnterpriseBeans(j);
	for (int i = 0; i<beans.length; i++ ) {
	    String lHome = null;
	    if (beans[i] instanceof EntityMBean) {
                lHome = ((EntityMBean)(beans[i])).getHome();
            }
            else if ( beans[i] instanceof SessionMBean) {
                lHome = ((SessionMBean)(beans[i])).getHome();                
            }
	    if (homeName.equals(lHome)) {
		WeblogicEnterpriseBeanMBean wlb = findWlBean(wlj, beans[i].getEJBName());
		return wlb.getJNDIName();
	    }
	}
	return "No EJB found";
    }
	
	/**
	 * Linear search by ejb-name; null when no entry has that name, and the first entry when names
	 * repeat.
	 */
	private static WeblogicEnterpriseBeanMBean findWlBean(WeblogicEJBJarMBean wlj, String name) {
		for (int i= 0; i<wlj.getWeblogicEnterpriseBeans().length; i++) {
			WeblogicEnterpriseBeanMBean wlb =  wlj.getWeblogicEnterpriseBeans()[i];
			if (name.equals(wlb.getEJBName())) {
				return wlb;
			}
		}
		return null;
	}
	
    /**
     * Narrows a 1.1-typed entity array to the 2.0 type; each element must be a 2.0 entity or
     * System.arraycopy throws ArrayStoreException.
     */
    public EntityMBean[] get20Entities(weblogic.management.descriptors.ejb11.EntityMBean[] ds) {
	EntityMBean [] ents = new EntityMBean[ds.length];
	System.arraycopy(ds, 0, ents, 0, ds.length);
	return ents;
    }
	
	// used to generate basic descriptor information for one bean
	public EJBDescriptorMBean initWithStdDesc(EJBJarMBean c) {
		// Builds descriptors around an existing standard descriptor rather than scanning classes.
		// Unlike initDescriptors it searches for no relationships: the relations already in c are
		// translated, and an RDBMS descriptor is made for any 2.0 descriptor whatever the
		// persistence type of its entities. It replaces m_desc, and only this path generates
		// reference descriptors.
		Debug.assertion(c != null);
		
		EJBDescriptorMBean e = new EJBDescriptorMBeanImpl();
		e.setEJBJarMBean(c);
		
		WeblogicEJBJarMBean wl = this.getWLDescriptor(c);
		e.setWeblogicEJBJarMBean(wl);
		
			if ( c instanceof weblogic.management.descriptors.ejb20.EJBJarMBean) {
				
				WeblogicRDBMSJarMBean rdbms = this.getRDBMSDescriptor(
					(weblogic.management.descriptors.ejb20.EJBJarMBean)c);
					
				this.initWeblogicRelations(
					((weblogic.management.descriptors.ejb20.EJBJarMBean)c).getRelationships(),
					rdbms, get20Entities(
						((weblogic.management.descriptors.ejb20.EJBJarMBean)c).
							getEnterpriseBeans().
							getEntities()));
				e.addWeblogicRDBMSJar20MBean(rdbms);
		
			}
		
		m_desc = e;
		
		// Runs after the weblogic-ejb-jar entries exist, since generateReferenceDescriptor looks
		// each bean up there.
		this.generateReferenceDescriptor(c, wl);
		
		return e;
	}
	
	// weblogic-ejb-jar.xml
	public WeblogicEJBJarMBean getWLDescriptor(EJBJarMBean c) {
		
		// Produces one weblogic-ejb-jar entry per bean, in the order entities, sessions, then, for
		// 2.0 descriptors, message-driven beans.
		EnterpriseBeansMBean b =
			c.getEnterpriseBeans();
		
		weblogic.management.descriptors.ejb11.EntityMBean[] entities =
			b.getEntities();
		
		weblogic.management.descriptors.ejb11.SessionMBean[] session =
			b.getSessions();
		
		WeblogicEJBJarMBean w =
			new WeblogicEJBJarMBeanImpl();
		
		
		for(int i = 0; i < entities.length; i++) {				
			// The static type here is the 1.1 entity type, so this call binds straight to the
			// private entity overload rather than the dispatching public one.
			w.addWeblogicEnterpriseBean(
				getWLDesc(entities[i]));
		}
		
		for(int i = 0; i < session.length; i++) {
			w.addWeblogicEnterpriseBean(
				getWLDesc(session[i]));
		}
		
		if(c instanceof weblogic.management.descriptors.ejb20.EJBJarMBean) {
			weblogic.management.descriptors.ejb20.EJBJarMBean c20 = 
				(weblogic.management.descriptors.ejb20.EJBJarMBean)c;
			
			// Message-driven beans exist only in the 2.0 model, hence the cast of the bean
			// container.
			MessageDrivenMBean[] md = 
				((weblogic.management.descriptors.ejb20.EnterpriseBeansMBean)
					b).getMessageDrivens();
			
			for(int i = 0; i < md.length; i++) {
				w.addWeblogicEnterpriseBean(
					getWLDesc(md[i]));
			}
		}
		
		return w;
	}
	
	/**
	 * Dispatches on runtime type, testing message-driven first; a bean of none of the three kinds
	 * yields null. The casts select the private overloads below.
	 */
	public WeblogicEnterpriseBeanMBean getWLDesc(
		EnterpriseBeanMBean b) {
		
		WeblogicEnterpriseBeanMBean result = null;
		
		if(b instanceof MessageDrivenMBean) {
			result = this.getWLDesc((MessageDrivenMBean)b);
		} else if(b instanceof weblogic.management.descriptors.ejb11.EntityMBean) {
			result = this.getWLDesc((weblogic.management.descriptors.ejb11.EntityMBean)b);
		} else if(b instanceof weblogic.management.descriptors.ejb11.SessionMBean) {
			result = this.getWLDesc((weblogic.management.descriptors.ejb11.SessionMBean)b);
		}
		
		return result;
		
	}
	
	/**
	 * Only the ejb-name and a destination JNDI name with the fixed text ToBeDefined are set.
	 */
	private WeblogicEnterpriseBeanMBean getWLDesc(
		MessageDrivenMBean b) {
		
		WeblogicEnterpriseBeanMBean result =
			new WeblogicEnterpriseBeanMBeanImpl();
		
		result.setEJBName(b.getEJBName());
		
		MessageDrivenDescriptorMBean mddm =
			new MessageDrivenDescriptorMBeanImpl();
			
		mddm.setDestinationJNDIName("ToBeDefined");
		
		result.setMessageDrivenDescriptor(mddm);
		
		return result;
	}
	
	/**
	 * A 2.0 entity gets a local JNDI name and a JNDI name, each equal to its ejb-name, only for
	 * the homes it declares: ejb-name Account with only a local home yields local-jndi-name
	 * Account and no jndi-name. A 1.1 entity always gets the JNDI name. Every entity also gets a
	 * persistence-use entry built from the class constants.
	 */
	private WeblogicEnterpriseBeanMBean getWLDesc(
		weblogic.management.descriptors.ejb11.EntityMBean b) {
		
		WeblogicEnterpriseBeanMBean result =
			new WeblogicEnterpriseBeanMBeanImpl();
		
		result.setEJBName(b.getEJBName());
		
		if(b instanceof EntityMBean) {
			
			EntityMBean b20 = (EntityMBean) b;
			
			if(b20.getLocalHome() != null) {
				result.setLocalJNDIName(b20.getEJBName());
			}
			
			if(b20.getHome() != null) {
				result.setJNDIName(b20.getEJBName());
			}
			
		} else {
			result.setJNDIName(b.getEJBName());
		}
		
		EntityDescriptorMBean edm = 
			new EntityDescriptorMBeanImpl();
			
		// !!!!!!!!!!!!!! NEED TO SET THIS PROPERLY !!!!!!!!!!!!!!!!!!!!
		PersistenceMBean pm = new PersistenceMBeanImpl();
			
		PersistenceUseMBean pum = new PersistenceUseMBeanImpl();
			
		pum.setTypeIdentifier(WL_CMP_RDBMS);
		pum.setTypeVersion(WL_VERSION);
			
		pum.setTypeStorage(WL_CMP_FILENAME);
			
		pm.setPersistenceUse(pum);
		// !!!!!!!!!!!!!! NEED TO SET THIS PROPERLY !!!!!!!!!!!!!!!!!!!!
			
		PersistenceMBean p = new PersistenceMBeanImpl();
			
		PersistenceUseMBean pu = new PersistenceUseMBeanImpl();
			
		pu.setTypeIdentifier(WL_CMP_RDBMS);
		pu.setTypeVersion(WL_VERSION);
			
		pu.setTypeStorage(WL_CMP_FILENAME);
			
		p.setPersistenceUse(pu);
		edm.setPersistence(p);
		
		result.setEntityDescriptor(edm);
		
		return result;
	}
	
	/**
	 * Same JNDI naming as for entities, without a persistence entry.
	 */
	private WeblogicEnterpriseBeanMBean getWLDesc(
		weblogic.management.descriptors.ejb11.SessionMBean b){
		
		WeblogicEnterpriseBeanMBean result =
			new WeblogicEnterpriseBeanMBeanImpl();
		
		result.setEJBName(b.getEJBName());
		
		if(b instanceof SessionMBean) {
			
			SessionMBean b20 = (SessionMBean) b;
			
			if(b20.getLocalHome() != null) {
				result.setLocalJNDIName(b20.getEJBName());
			}
			
			if(b20.getHome() != null) {
				result.setJNDIName(b20.getEJBName());
			}
			
		} else {
			result.setJNDIName(b.getEJBName());
		}

		return result;
	}
	
	/**
	 * Adds an RDBMS bean, with its table, field maps and queries, for each entity of the 2.0 type,
	 * and sets the create-default-dbms-tables option to CreateOnly.
	 */
	public WeblogicRDBMSJarMBean getRDBMSDescriptor(
		weblogic.management.descriptors.ejb20.EJBJarMBean c) {
		
		weblogic.management.descriptors.ejb11.EntityMBean[] entities =
			c.getEnterpriseBeans().getEntities();
		
		WeblogicRDBMSJarMBean result =
			new WeblogicRDBMSJarMBeanImpl();
		result.setCreateDefaultDBMSTables("CreateOnly");
		
		for(int i = 0; i < entities.length; i++) {
			if (entities[i] instanceof EntityMBean) {
				result.addWeblogicRDBMSBean(
					getWLRDBMSBean((EntityMBean)entities[i]));
			}
		}
		
		return result;
	}

	public boolean isMDB(ClassFileBean cf) {
        	return hasInterface(cf, MD_BEAN);
	}

	/**
	 * Looks the class up among the module's classes before testing it.
	 */
	public boolean isEJB(String classname) {
		return isEJB(getModuleClass(classname));
	}

	public boolean isHome(ClassFileBean cf) {
        	return hasInterface(cf, EJB_HOME) ||
           		hasInterface(cf, EJB_LOCAL_HOME);
	}
    	
	/**
	 * True for classes with a remote home, local home, local component, message-driven or
	 * enterprise-bean interface. isCMPField uses the String form to keep getters returning such
	 * types out of the CMP fields.
	 */
	public boolean isEJB(ClassFileBean cf) {
		return hasInterface(cf, EJB_HOME) ||
			hasInterface(cf, EJB_LOCAL_HOME) ||
			hasInterface(cf, EJB_LOCAL_OBJ) ||
			hasInterface(cf, MD_BEAN) ||
			hasInterface(cf, ENTERPRISE_BEAN);
	}
		
	/**
	 * Reports a pair as local only when the home extends EJBLocalHome and the interface
	 * EJBLocalObject. A mixed pair is warned about and treated as remote, so getStdBeans stores it
	 * in the remote home and interface slots.
	 */
	public boolean isLocal( ClassFileBean home, ClassFileBean inter ) {
		boolean local_home = hasInterface( home, EJB_LOCAL_HOME );
		boolean local_intf = hasInterface( inter, EJB_LOCAL_OBJ );
		
		if((! local_home && local_intf) ||
		   (local_home && (! local_intf))) {
			warn( "Invalid interface and Home classes.  "
			      + "Both must either be local or remote not one of each" );
		}
		
		return local_home && local_intf;
	}

	/**
	 * The bean kind is chosen in the order message-driven, session, entity, and home and interface
	 * names are ignored for message-driven beans. A class of none of these kinds is warned about
	 * and yields null, which getStdBeans skips because null fails every instanceof test.
	 */
	public EnterpriseBeanMBean getBeanStdDesc( String home, 
											   String inter, 
											   String rhome, 
											   String rinter, 
											   ClassFileBean bean,
											   String ejbname ) {

		EnterpriseBeanMBean e = null;

		if( isMDB(bean) ) {
			MessageDrivenMBean md = new MessageDrivenMBeanImpl();
			initMDBDesc( md, bean.getName(), ejbname );
			verbose( "Adding Message-Driven bean '" 
					 + md.getEJBName() + "'" );
			e = md;
		}
		else if( hasInterface( bean, SESSION_BEAN ) ) {
			SessionMBean session = new SessionMBeanImpl();
			initSessionDesc( session, bean, rinter, rhome, inter, home, ejbname );
			verbose( "Adding Session bean '" + session.getEJBName() + "'" );
			e = session;
		}
		else if( hasInterface( bean, ENTITY_BEAN ) ) {
			EntityMBean entity = new EntityMBeanImpl();
			initEntityDesc( entity, bean, rinter, rhome, inter, home, ejbname );
			verbose( "Adding Entity bean '" + entity.getEJBName() + "'" );
			e = entity;
		}
		else {
			warn( bean.getName() + " !session,!entity" );
		}
		return e;
	}

    // Remove the base classes (parent classes of derivatives)

    private void removeBaseBeans(Collection entityBeans) {

	// Drops every class that another class in the collection directly extends, keeping the leaves
	// of each inheritance chain: with AccountBase and Account extends AccountBase, only Account
	// remains. Both orders of each pair are visited, so a base can be added twice, which removeAll
	// absorbs. The collection is changed in place.
	Collection baseBeans = new ArrayList();

	// Loop through all pairs of beans
	for ( Iterator i = entityBeans.iterator(); i.hasNext(); ) {
	    ClassFileBean bean1 = (ClassFileBean)i.next();
	    for ( Iterator j = entityBeans.iterator(); j.hasNext(); ) {
		ClassFileBean bean2 = (ClassFileBean)j.next();
		if ( bean1.getSuperName().equals(bean2.getName()) )  {
		    baseBeans.add(bean2);
		}
		else if ( bean2.getSuperName().equals(bean1.getName()) ) {
		    baseBeans.add(bean1);
		} 
	    }
	}
	
	// Remove all the base beans from our collection.
	entityBeans.removeAll(baseBeans);
    }
 

    /**
     * For each non-base bean class, maps every home's component interface back to its home and
     * keeps the interfaces whose inferred bean is this class. They are grouped as matched by name
     * and methods, by methods only, or by name only. Name matches win over method-only ones, and
     * within the chosen group every interface fills the local or remote slot, so a bean can get
     * both views and a later interface of the same kind replaces an earlier one.
     */
    public EnterpriseBeansMBean getStdBeans() {
	weblogic.management.descriptors.ejb20.EnterpriseBeansMBean b = new EnterpriseBeansMBeanImpl();
        
	String inter = null, home = null;
	String rinter = null, rhome = null;
        
        boolean found = false;
        
        
        // getEJBClasses returns the cached m_EJBs list itself, so removeBaseBeans below prunes the
        // cache as well, and getBeanFromRemote in the loop sees the pruned list.
        Collection entityBeans = getEJBClasses();

	// We don't want to include the base beans in the list of
	// entity beans passed in to the table and field name processing.

        removeBaseBeans(entityBeans);

       
        for ( Iterator i = entityBeans.iterator(); i.hasNext(); ) { 
            
	    ClassFileBean cf = (ClassFileBean) i.next();
            
		verbose("");
		inform("Creating desc for bean " + cf.getName());
		
		// Slots are reset per bean so that one bean's interfaces never leak into the next bean's
		// descriptor.
		inter = home = rinter = rhome = null;

            found = false;        
            
            // message-driven beans have no home or interface classes
		if( ! isMDB(cf) ) {
				
				// get/generate possible interface classes
				Collection homes = this.getHomeClasses();
				// Keyed by interface class; when two homes return the same interface, the later
				// put wins. HashMap iteration order is unspecified, and that order decides which
				// interface fills a slot last when several qualify.
				HashMap homesAndInters = new HashMap();
				for(Iterator itr = homes.iterator(); itr.hasNext();) {
					ClassFileBean curr = (ClassFileBean)itr.next();
					ClassFileBean inters = getInterfaceFromHome(curr);
					if(inters != null) {
						homesAndInters.put(inters, curr);
					}
				}
				
				
                Collection matchedNames  = new ArrayList();
                Collection matchedMethods = new ArrayList();
								
				// match interface classes with the bean itself
				for(Iterator itr = homesAndInters.keySet().iterator(); itr.hasNext();) {
					// get the class we're testing
					ClassFileBean curr = (ClassFileBean)itr.next();
					// Only interfaces whose best bean, as chosen by getBeanFromRemote, has this
					// class's name count for this bean.
					ClassFileBean beanImpl = getBeanFromRemote(curr);
					
					// see if it matches whatever class we're generating a desc for
					if(beanImpl != null && beanImpl.getName().equals(cf.getName())) {
						found = true;

                        boolean matchedByNamingConvention = matchOnNamingConventions(curr, cf);
                        boolean matchedByMethods          = beanContainsInterfaceMethods(cf, curr);

                        if ( matchedByNamingConvention && matchedByMethods ) {
                            matchedNames.add(curr);
                        }
                        else if ( matchedByMethods ) {
                            matchedMethods.add(curr);
                        }
                        else if ( matchedByNamingConvention ) {
                            matchedNames.add(curr);

                            // A name-only match is still used, but is reported through the error
                            // channel as a warning.
                            String warningMessage = "  *** WARNING: No match found based on method comparison.  "
                                                  + "Matching interface class " + curr.getName() 
                                                  + " to bean class " + cf.getName() 
                                                  + " based on naming conventions ***";
                            error(new SmartCompError(null, "<ejb-class>", cf.getName(),warningMessage));
                        }
					}
				}

                // Now -- if matchedNames is not empty, check all of these classes and
                // find the appropriate interface/home for this bean.  Only if matchedNames
                // is empty should we consider the matchedMethods case

                if ( matchedNames.size() > 0 ) {
                    for ( Iterator mni = matchedNames.iterator(); mni.hasNext(); ) {
                        ClassFileBean curr = (ClassFileBean)mni.next();
                        ClassFileBean pi   = (ClassFileBean)homesAndInters.get(curr);
				
                        // isLocal takes the home first and the interface second.
                        if ( isLocal( pi, curr ) ) {
                            home  = pi.getName();
                            inter = curr.getName();
                            verbose("   *** found local home: "       + home );
                            verbose("   *** found local interface: "  + inter );
                        }
                        else {
                            rhome = pi.getName();
                            rinter = curr.getName();
                            verbose("   *** found remote home: "       + rhome );
                            verbose("   *** found remote interface: "  + rinter );
                        }
                    }
                }
                else {
                    for ( Iterator mni = matchedMethods.iterator(); mni.hasNext(); ) {
                        ClassFileBean curr = (ClassFileBean)mni.next();
                        ClassFileBean pi   = (ClassFileBean)homesAndInters.get(curr);
				
                        if ( isLocal( pi, curr ) ) {
                            home  = pi.getName();
                            inter = curr.getName();
                            verbose("   *** found local home: "       + home );
                            verbose("   *** found local interface: "  + inter );
                        }
                        else {
                            rhome = pi.getName();
                            rinter = curr.getName();
                            verbose("   *** found remote home: "       + rhome );
                            verbose("   *** found remote interface: "  + rinter );
                        }
                    }                                    
                }
				
                // If we haven't found an interface, then let the user know that this has occured
				
                if ( ! found ) {
                    // Reported when no interface maps to this bean; the bean is still described,
                    // just without homes.
                    String msg = " ** unable to determine interface/home classes for bean " 
                               + cf.getName();
                    error(new SmartCompError(null, "<ejb-class>", cf.getName(), msg));
                }
			}
		
			// use the consumed information to generate EnterpriseBeanMBeans
			EnterpriseBeanMBean e = getBeanStdDesc(home,inter,rhome,rinter,cf,
						       this.getUniqueEJBName(null, b, cf.getName()));
		
			// add it to the deployment descriptor, if applicable
			if(e instanceof EntityMBean) {
				// A null from getBeanStdDesc fails all three tests and is dropped.
				b.addEntity((EntityMBean)e);
			} else if(e instanceof SessionMBean) {
				b.addSession((SessionMBean)e);
			} else if(e instanceof MessageDrivenMBean) {
				b.addMessageDriven((MessageDrivenMBean)e);
			}
		}
		
		return b;
	}
		
	/**
	 * Defaults to container-managed transactions and a javax.jms.Topic destination type.
	 */
	private void initMDBDesc( MessageDrivenMBean md, String cname, String ejbname ) {
        md.setEJBName(ejbname);
        md.setEJBClass(cname);
        md.setTransactionType("Container");
        MessageDrivenDestinationMBean mt = new MessageDrivenDestinationMBeanImpl();
        mt.setDestinationType("javax.jms.Topic");
        md.setMessageDrivenDestination(mt);
    }
    
	private void initSessionDesc( SessionMBean session, ClassFileBean cf, String rinter, String rhome, String inter, String home, String ejbname) {
        Debug.assertion(session!=null && cf!=null);
        
        session.setEJBName(ejbname);
        session.setEJBClass(cf.getName());
        
        // The local pair is set only when both names are known; the same holds for the remote pair
        // below.
        if( home != null && inter != null ) {
            session.setLocalHome(home);
            session.setLocal(inter);
        }

        if( rhome != null && rinter != null) {
                session.setHome(rhome);
                session.setRemote(rinter);
        }
        
        // Decides stateless or stateful from the ejbCreate methods of the bean, its superclasses
        // and its interfaces: stateless only when the first ejbCreate found takes no parameters
        // and no second one follows. One ejbCreate() gives Stateless. ejbCreate() plus
        // ejbCreate(String), or no ejbCreate at all, gives Stateful, and a second ejbCreate ends
        // the scan.
        int nofCreates = 0;
        boolean isStateless = false;
        MethodBean []mb = this.getAllMethods(cf);
        for(int i = 0; mb.length > i; i++) {
            if(mb[i].getName().equals("ejbCreate")) {
                nofCreates++;
                if (mb[i].getParams().length==0 && nofCreates == 1)  {
                    isStateless = true;
                }
                else  {
                    isStateless = false;
                    break;
                }
            }
        }

        if (isStateless)  {
            verbose(ejbname + " is a Stateless Session bean");
            session.setSessionType("Stateless");
        }
        else  {
            verbose(ejbname + " is a Stateful Session bean");
            session.setSessionType("Stateful");
        }
        session.setTransactionType("Container");
    }
    
	/**
	 * Sets the class, the interface pairs and the prim-key-class read from findByPrimaryKey on the
	 * home; when both homes exist, the remote home's value is set last and wins. An abstract class
	 * is taken as container-managed. Queries come before CMP fields because getQueries needs the
	 * home set above, and setCMPFields needs the prim-key-class to choose the primkey-field.
	 */
	private void initEntityDesc( EntityMBean entity, ClassFileBean cf, String rinter, String rhome, String inter, String home, String ejbname ) {

		Debug.assertion(entity!=null && cf!=null);

		String neuter_classname = cf.getName();
        

        entity.setEJBName(ejbname);
        entity.setEJBClass(neuter_classname);

        if ( home != null && inter != null ) {
	    entity.setLocalHome(home);
	    entity.setLocal(inter);
	    entity.setPrimKeyClass(this.pkClassNameForHome(home));
        }

		if ( rhome != null &&  rinter != null ) {
			entity.setHome(rhome);
			entity.setRemote(rinter);
			entity.setPrimKeyClass(this.pkClassNameForHome(rhome));
		}

        //check for abstract to determine cmp or bmp
        if ( cf.isAbstract()) {  // CMP
			
	    // Tested by initDescriptors to decide whether to build the RDBMS descriptor.
	    m_containsCMPEntityBean = true;
							 
			m_fmt.getBeanIsType(cf.getName(), "CMP");
			
			// Set persistence type
			entity.setPersistenceType("Container");
			
			// setQueries, requires PrimKeyClass and  local | remote ( getMethod names )
			entity.setQueries(getQueries(entity));

			// setCMPFields
			this.setCMPFields(entity, cf);
			
        } else { // BMP

			m_fmt.getBeanIsType(cf.getName(), "BMP");
			// A concrete class is taken as bean-managed and gets no queries or CMP fields.
			entity.setPersistenceType("Bean");
		}
	}

	/**
	 * <code>searchForComponents</code>- looks for bean classes to
	 * perform initialization
	 * 
	 */
	protected void searchForComponents() {
                // Calling getEJBClasses here also fills m_EJBs, whose size the message reports.
                if(getEJBClasses().size() > 0) {
			setFound(true);
			verbose( "  Found " +
				 m_EJBs.size() +
				 " classes that implement the EnterpriseBean interface"
				 );
		}
	}

	private static void printUsage()
        {
	    System.out.println("usage: java weblogic.marathon.ddinit.EJBInit <options>"
                                + " <base-directory or jar>");
	    System.out.println("options:");
	    System.out.println(" -noverbose - to squelch the progress output of ddinit");
	}

	/**
	 * With no arguments, prints usage and exits with status 0. For example, "-revejbgen -noverbose
	 * app.jar" sets both flags and mounts app.jar, while "app.jar" alone keeps the defaults.
	 */
	public static void main(String[] args) throws Exception {
            if (args.length < 1) {
                printUsage();
                System.exit(0);
            }

            String passDirOrJar = args[0];
            boolean runRevEjbGen = false;
	    boolean verbose = true;
	    int argsSkipped = 0;
            
            // The options are positional: -revejbgen, if given, comes first, then -noverbose,
            // then the path.
            if (args.length > 0 && "-revejbgen".equals(args[0])) {
                argsSkipped++;
                runRevEjbGen = true;
            }

	    if (args.length > argsSkipped && "-noverbose".equals(args[argsSkipped])) {
                argsSkipped++;
                verbose = false;
	    }

            if (args.length > argsSkipped) {
                passDirOrJar = args[argsSkipped];
            }
            
                File f = new File(passDirOrJar);
                FS currJar = FS.mount(f);
		EJBInit initer = new EJBInit(currJar);
                initer.setVerbose(verbose);
		initer.loadClasses();
		initer.execute();

                currJar.save();
                currJar.close();

                // getModule returns null when no bean classes were found, and null fails the
                // instanceof test, so that case also logs the not-a-JAR message.
                if (runRevEjbGen) {
                    ModuleCMBean mod = initer.getModule();

                    if (mod instanceof EJBJarCMBean) {
                        EJBJarCMBean ejbMod = (EJBJarCMBean)mod;
                        Main rev = new Main(ejbMod.getModulePath(), ejbMod.getEJBDescriptor(), null);
                        rev.run();
                    } else {
                        initer.logMessage("This module is not a JAR file, ignoring -revejbgen");
                    }
                }
	}

	/**
	 * Builds self-relations from the CMR fields a bean has to its own type, pairing them two at a
	 * time in listing order. f[i+1] and f[i] become the two roles of one bidirectional relation,
	 * and an odd last field becomes unidirectional. For an Employee with fields children, parent,
	 * manager, this gives Employee_parent-Employee_children and Employee_manager-Employee.
	 */
	private EJBRelationMBean[] getRecursiveRelations(CMRFieldMBean[] f,
													 EntityMBean bean,
													 EntityMBean other )
		
 {

		EJBRelationMBean[] relations = new EJBRelationMBean[0];

		Vector rels = new Vector();

		for ( int i = 0; i < f.length; i=i+2) {
			EJBRelationMBean relation = null;
			CMRFieldMBean one = null;
			CMRFieldMBean two = null;
			if (i+1 == f.length) {
				one = f[i];
				two = null;
				String name = this.determineRelationName(bean, other, one.getCMRFieldName(), null);
				relation = this.getRelation( name, bean, one, other, two );
				this.verbose("added unidirectional recursive relation "+name);
				rels.add(relation);
			}
			else {
				one = f[i+1];
				two = f[i];
				String name = this.determineRelationName(bean, other, one.getCMRFieldName(), two.getCMRFieldName());
				relation = this.getRelation( name, bean, one, other, two );
				this.verbose("added bidirectional recursive relation "+name);
				rels.add(relation);
			}
		}

		relations = new EJBRelationMBean[rels.size()];
		rels.copyInto(relations);
		return relations;
	}
	
	/**
	 * Pairs bean's CMR fields toward other with other's fields back toward bean, by position.
	 * Surplus inverse fields are dropped and surplus forward fields become unidirectional
	 * relations. Example: for an Order with customer and billTo and a Customer with orders, found
	 * is cut to customer and paired with orders as Order_customer-Customer_orders, and billTo
	 * becomes Order_billTo-Customer. When both beans are the same, getRecursiveRelations handles
	 * the fields instead.
	 */
	public EJBRelationMBean[] getRelationsForBeans(EntityMBean bean, EntityMBean other, boolean allowOneToMany) {
		
		EJBRelationMBean[] relations = new EJBRelationMBean[0];
		
		// methods return CMRFields and types
		
		Vector rels = new Vector();
		
		CMRFieldMBean[] found = this.findCMRFields(bean, other, allowOneToMany);
		
		if (found.length>0) {

			if (!bean.getEJBName().equals(other.getEJBName())) { 
				CMRFieldMBean[] inverse = this.findCMRFields(other, bean, allowOneToMany);
		
				CMRFieldMBean[] leftOver = new CMRFieldMBean[0];
			
				//only match up the relations we have an inverse for
				if (inverse.length > found.length) {
					CMRFieldMBean[] tmp = new CMRFieldMBean[found.length];
					for (int i = 0; i < found.length; i++) {
						tmp[i] = inverse[i];
					}
					inverse = tmp;
				} 
				else if ( found.length > inverse.length) {
					// need to figure out the left overs....
					leftOver = new CMRFieldMBean[found.length - inverse.length];
					for (int i = 0; i < leftOver.length; i++) {
						leftOver[i] = found[inverse.length + i];
					}
					CMRFieldMBean[] tmp = new CMRFieldMBean[inverse.length];
					for (int i=0; i< inverse.length; i++) {
						tmp[i] = found[i];
					}
					found = tmp;
				}
					
				for (int i=0; i < found.length; i++) {
					String name = this.determineRelationName(bean, other, found[i].getCMRFieldName(), inverse[i].getCMRFieldName());
					// From the second paired relation on, the current count is appended to keep
					// names apart, so the second one ends in 1.
					if (i>0) {
						name = name+rels.size();;
					}
					rels.add(this.getRelation( name, bean, found[i], other, inverse[i]));
				}

				for (int i =0; i < leftOver.length; i++) {
					String name = this.determineRelationName(bean, other, leftOver[i].getCMRFieldName(), null);
					// The first leftover keeps its plain name; it lacks the inverse field part,
					// which already sets it apart from the paired names.
					if (i>0) {
						name = name+rels.size();
					}
					rels.add(this.getRelation( name, bean, leftOver[i], other, null ));
				}
			}
			else {
				return getRecursiveRelations( found, bean, other);
			}
		}
		
		relations = new EJBRelationMBean[rels.size()];
		rels.copyInto(relations);
		return relations;
	}
	
        // TODO rewrite name to be unique and prefixed                                
	public EJBRelationMBean getRelation(String name, EntityMBean aBean, CMRFieldMBean aMethod, EntityMBean bBean, CMRFieldMBean bMethod) {
		EJBRelationMBean relation = new EJBRelationMBeanImpl();
		
		relation.setEJBRelationName(name);
		
		RelationshipRoleSourceMBean aSource = new RelationshipRoleSourceMBeanImpl();
		aSource.setEJBName(aBean.getEJBName());
		EJBRelationshipRoleMBean aRole = new EJBRelationshipRoleMBeanImpl();
		aRole.setRelationshipRoleSource(aSource);

		// drop the cmr field from the bean's cmp fields
		this.removeCMRFromCMP( aBean, aMethod);
		aRole.setCMRField(aMethod);
		
		RelationshipRoleSourceMBean bSource = new RelationshipRoleSourceMBeanImpl();
		bSource.setEJBName(bBean.getEJBName());
		EJBRelationshipRoleMBean bRole = new EJBRelationshipRoleMBeanImpl();
		bRole.setRelationshipRoleSource(bSource);
		
		bRole.setMultiplicity(this.determineMultiplicity(aMethod));
		
		if (bMethod!=null) {
		
		        // drop the cmr field from the bean's cmp fields
		        this.removeCMRFromCMP(bBean, bMethod);

			bRole.setCMRField(bMethod);
			aRole.setMultiplicity(this.determineMultiplicity(bMethod));
		}
		else {
			aRole.setMultiplicity("one");
		}
		
		String aName=aMethod.getCMRFieldName();
		String bName="";
		if (bMethod!=null) {
			bName=bMethod.getCMRFieldName();
		}
		
		// With the example above, A's role name is Order_customer-Has-Customer_orders and B's is
		// Customer_orders-Has-Order_customer.
		aRole.setEJBRelationshipRoleName(this.determineRelationshipRoleName(aBean, aRole, bBean, bRole));
		
		relation.addEJBRelationshipRole(aRole);
		
		bRole.setEJBRelationshipRoleName(this.determineRelationshipRoleName(bBean, bRole, aBean, aRole));
		
		relation.addEJBRelationshipRole(bRole);
		
		return relation;
	}

        /**
         * Counts matching role pairs across all combinations and reports equal only at exactly
         * two, so two relations with the same roles in either order are equal. Relations with
         * different role counts, or with any other match count, are unequal.
         */
        public boolean areRelationsEqual( EJBRelationMBean r1, 
                                          EJBRelationMBean r2) {

		int matched = 0;

            EJBRelationshipRoleMBean [] roles1 = r1.getEJBRelationshipRoles();
            EJBRelationshipRoleMBean [] roles2 = r2.getEJBRelationshipRoles();

            if ( roles1.length == roles2.length ) {
                for ( int j=0; j < roles1.length; j++ ) {
                    for ( int i=0; i < roles2.length; i++ ) {
                        if ( this.areRolesEqual( roles1[j], roles2[i] ) ) {
			    matched++;
                        }
                    }
                }
            }

	    return (matched==2);
	}
    
        /**
         * Roles match when multiplicity and source ejb-name are equal, and then the CMR field name
         * and type, where two nulls match and a single null does not. Both roles need a
         * multiplicity and a source ejb-name, which getRelation sets.
         */
        private boolean areRolesEqual( EJBRelationshipRoleMBean r1,
                                       EJBRelationshipRoleMBean r2 ) {

            Debug.assertion(r1 != null && r2 != null);

            boolean matched = false;

            String m1 = r1.getMultiplicity();
            RelationshipRoleSourceMBean s1 = r1.getRelationshipRoleSource();
            String n1 = null;
            if ( s1 != null ) {
                n1 = s1.getEJBName();
            }
            
            String f1 = null;
            String t1 = null;
            CMRFieldMBean field1 = r1.getCMRField();
            if ( field1 != null ) {
                f1 = field1.getCMRFieldName();
                t1 = field1.getCMRFieldType();
            }

            String m2 = r2.getMultiplicity();
            RelationshipRoleSourceMBean s2 = r2.getRelationshipRoleSource();
            String n2 = null;
            if ( s2 != null ) {
                n2 = s2.getEJBName();
            }
            
            String f2 = null;
            String t2 = null;
            CMRFieldMBean field2 = r2.getCMRField();
            if ( field2 != null ) {
                f2 = field2.getCMRFieldName();
                t2 = field2.getCMRFieldType();
            }
            
            matched = ( m1.equals( m2 ) && n1.equals( n2 ) );

	    if (matched) {
		if ( (f1 != null && f2 == null) || ( f2 != null && f1 == null ) ) {
		    matched = false;
		}
		else if ( f1 != null && f2 != null ) {
		    matched = f1.equals(f2);
		    if ( matched ) {
			if ((t1 != null && t2 == null)  || (t2 != null && t1 == null)) {
			    matched = false;
			}
			else if ( t1 != null && t2 != null ) {
			    matched = t1.equals( t2 );
			}
		    }
		}
	    }
            
            return matched;
        }

    /**
      Get relations between the beans.  This method will build the list of new
      relations and return them as an array.  If duplicates are found, no new
      relations are added.  See areRelationsEqual for more information
    */
	public EJBRelationMBean[] getRelations(EntityMBean[] beans, EntityMBean bean, 
					       boolean allowOneToMany) {

		// Starts from no known relations.
		EJBRelationMBean[] rels = new EJBRelationMBean[0];
		rels = getNewRelations( bean, beans, rels, allowOneToMany );
		return rels;
	}

    /**
      Get new relations between the beans.  This method will build the list of new
      relations between the specified bean and the array of beans to check.  It will
      return new relations as an array.  If duplicates are found, no new
      relations are added.  See areRelationsEqual for more information
    */
	public EJBRelationMBean[] getNewRelations(EntityMBean bean, 
											  EntityMBean[] beans, 
											  EJBRelationMBean[] relations, 
											  boolean allowOneToMany) {

	    // Checks bean against each entry of beans, including bean itself when present, which
	    // yields self-relations. Relations found for one entry join the known list before the next
	    // entry, so later pairs are deduplicated against them too; only the new relations are
	    // returned.
	    Collection retval = new ArrayList();

		// for every other bean other than the one we are looking at
		this.verbose("\nSearch for new relations for bean "+bean.getEJBName());
                for ( int i=0; i < beans.length; i++ ) {
		    EJBRelationMBean rarray[] = this.getNewRelations(bean, beans[i], relations, allowOneToMany);
		    
		    if (rarray.length>0) {
			retval.addAll( Arrays.asList( rarray ) );
			
			Collection c = new ArrayList( Arrays.asList( relations ) );
			c.addAll( Arrays.asList( rarray ) );
			relations = (EJBRelationMBean[]) c.toArray(new EJBRelationMBean[ c.size() ]);
		    }
                        }
		this.verbose("Completed search for relations for bean "+bean.getEJBName());
		this.verbose("Created "+retval.size()+" relations for "+bean.getEJBName());

		return (EJBRelationMBean[]) retval.toArray(new EJBRelationMBean[ retval.size() ]);
	}

    /**  
      Get new relations between two beans.  This method will build the list of new
      relations and return them as an array.  If duplicates are found, no new
      relations are added.  See areRelationsEqual for more information
    */

    public EJBRelationMBean[] getNewRelations(EntityMBean bean, 
                                              EntityMBean other, 
                                              EJBRelationMBean[] relations, 
                                              boolean allowOneToMany) {
        
        Collection retval = new ArrayList();

        // Relations are always recomputed for the pair; the known ones only filter the result.
        EJBRelationMBean[] current = this.getRelationsForBeans(bean,other, allowOneToMany);

        Collection c1 = new ArrayList(java.util.Arrays.asList(current));
        Collection c2 = new ArrayList(java.util.Arrays.asList(this.getExistingRelations(
			     java.util.Arrays.asList(relations),bean,other)));

        // With no known relation between the two beans, every computed one is new; otherwise equal
        // ones are dropped. For example, when getRelationships reaches Customer after Order, the
        // Customer-Order pair reproduces the Order_customer and Customer_orders roles in swapped
        // order. areRelationsEqual matches them regardless of role order, and nothing is added.
        if ( c2.size() == 0 ) {
            if ( c1.size() == 0 ) {
		/* no new relations */
	    }
            for (Iterator i =  c1.iterator(); i.hasNext(); ) {
                this.inform("Created relation between "+bean.getEJBName()+" and "
			    +other.getEJBName());
		retval.add((EJBRelationMBean)i.next());
            }
        } 
	else {
	    EJBRelationMBean[] unique = removeDuplicateRelations(c2, c1);
	    this.verbose("    Adding "+unique.length+
			 " new relations for "+bean.getEJBName()+" and "+other.getEJBName() );
	    for ( int i=0; i < unique.length; i++) {
                retval.add(unique[i]);
            }
        }
	
	return (EJBRelationMBean[]) retval.toArray(new EJBRelationMBean[ retval.size() ]);
    }

    /**
     * Removes from keep, in place, every relation equal to one in check, and returns what is left
     * of keep.
     */
    public EJBRelationMBean[] removeDuplicateRelations( Collection check, Collection keep ) {
	Collection toRemove = new ArrayList();
	for (Iterator i = check.iterator(); i.hasNext(); ) {
	    EJBRelationMBean cr = (EJBRelationMBean)i.next();
	    for (Iterator j = keep.iterator(); j.hasNext(); ) {	
		EJBRelationMBean kr = (EJBRelationMBean)j.next();
		if (areRelationsEqual(cr, kr)) {
		    toRemove.add(kr);
		}
	    }
	}
	keep.removeAll(toRemove);
	return (EJBRelationMBean[]) keep.toArray(new EJBRelationMBean[keep.size()]);
    }
	
    /**
     * <code>getRelationships</code> - this method will attempt to establish
     * relationships between the given entities.
     * @param beans entities to search
     * @param allowOneToMany whether collection-valued CMR fields are considered
     * @return a RelationshipsMBean value, or null if no relations were found
     */
    public RelationshipsMBean getRelationships(EntityMBean[] beans,
                                               boolean allowOneToMany) {
        // Compares each bean with every bean, itself included, against the relations gathered so
        // far, so a pair seen from either side yields a single set of relations.
        RelationshipsMBeanImpl relations = new RelationshipsMBeanImpl();
        
        for ( int i=0; i < beans.length; i++ ) {
            EJBRelationMBean[] rarray = 
                this.getNewRelations(beans[i], beans, relations.getEJBRelations(), allowOneToMany);
            for ( int j=0; j < rarray.length; j++ ){
                relations.addEJBRelation(rarray[j]);
            }            
        }    
            
        
        // Empty results become null so callers can leave out the relationships element.
        if (relations.getEJBRelations() == null||
            relations.getEJBRelations().length==0) {
            
            relations = null;
        }
        
        return relations;
    }

	/** 
	 * return true if the class implements EJBLocalHome and is not
	 * javax.ejb.EJBLocalObject itself
	 */
	private boolean isValidEJBForRelation( ClassFileBean entity ) {
		boolean result = false;
		if ( entity.getName().equals( "javax.ejb.EJBLocalObject" ) ) {
			result = false;
		}
		else if ( hasInterface( entity, "javax.ejb.EJBLocalHome" ) ) {
			result = true;
		}
		return result;
	}
	
	/**
	 * Check for relations already established between the given entities
	 * @return array of existing relations between the two beans (may be empty, never null)
	 */
	public EJBRelationMBean[] getExistingRelations( Collection relations, EntityMBean aBean, EntityMBean bBean ) {
		// Selects relations whose two role sources are the two beans, in either order; each
		// relation is expected to have exactly two roles.
		EJBRelationMBean [] check = null;
		Vector v = new Vector();
				
		check = (EJBRelationMBean[]) relations.toArray( new EJBRelationMBean[ relations.size() ] );
		        
		EJBRelationshipRoleMBean[] roles = null;
		String aMethodName=null;
                String bMethodName=null;

		for (int i=0; i<check.length; i++) {
			roles = check[i].getEJBRelationshipRoles();
			if ( roles != null ) {
				Debug.assertion( roles.length == 2 );
				// check each role delegate to see if both roles involve the 
				// two EJB's in question
				aMethodName = roles[0].getRelationshipRoleSource().getEJBName();
				bMethodName = roles[1].getRelationshipRoleSource().getEJBName();
				
				if (aMethodName.equals(aBean.getEJBName()) && bMethodName.equals(bBean.getEJBName())) {
	                v.add(check[i]);
				}
		        else if (aMethodName.equals(bBean.getEJBName()) && bMethodName.equals(aBean.getEJBName())) {
		            v.add(check[i]);
		        }
			}
		}
		
		return (EJBRelationMBean[]) v.toArray(new EJBRelationMBean[ v.size() ]);
	}
	
	/**
	 * returns an unique relationship name using the names of the EJB's
	 * involved
	 */
	private String determineRelationName(EntityMBean ejb1, EntityMBean ejb2, String cmr1, String cmr2) {
		// Example: ejb-names x.Order and x.Customer with fields customer and orders give
		// x.Order_customer and x.Customer_orders, each cut after its last dot and then joined as
		// Order_customer-Customer_orders. Without cmr2 the second part is just Customer. Any
		// exception yields null.
		String name = null;
		
		try {
			name = ejb1.getEJBName()+"_"+cmr1;
			String name2 = ejb2.getEJBName();
			if (cmr2!=null) {
				name2 = name2+"_"+cmr2;
			}
			int pos = -1;
			if ((pos = name.lastIndexOf('.'))!=-1) {
				name = name.substring(pos+1);
			}
			if ((pos = name2.lastIndexOf('.'))!=-1) {
				name2 = name2.substring(pos+1);
			}
			name = name+"-"+name2;
		} catch (Exception _e) {
			_e.printStackTrace();
			name = null;
		}


		return name;
	}

    // Private helper for determining unique names for the relationship-roles
    private String determineRelationshipRoleName( EntityMBean ejb1,
                                                  EJBRelationshipRoleMBean role1,
                                                  EntityMBean ejb2,
                                                  EJBRelationshipRoleMBean role2 ) {

        // Built like determineRelationName, with Has or Have in the middle; Have only when both
        // roles are many. A role without a CMR field adds "_null" on the first side and nothing on
        // the second. An exception, such as one from a null first multiplicity, leaves the result
        // null.
        String retval = null;
        
        try {
            String name1, name2;

            String cmr1 = null;
            String cmr2 = null;
            if ( role1.getCMRField() != null ) {
                cmr1 = role1.getCMRField().getCMRFieldName();
            }
            if ( role2.getCMRField() != null ) {
                cmr2 = role2.getCMRField().getCMRFieldName();
            }
            
            name1 = ejb1.getEJBName()+"_"+cmr1;
            name2 = ejb2.getEJBName();
        
            if (cmr2!=null) {
                name2 = name2+"_"+cmr2;
            }

            // need to remove the entire package
            // of ejb1 and ejb2

            String cmr1MethodName = "Has";
            
            int pos = -1;
            if ((pos = name1.lastIndexOf('.'))!=-1) {
                name1 = name1.substring(pos+1);
            }
            if ((pos = name2.lastIndexOf('.'))!=-1) {
                name2 = name2.substring(pos+1);
            }
            
            if ( role1.getMultiplicity().equalsIgnoreCase( "many" )
                 && role2.getMultiplicity() != null
                 && role2.getMultiplicity().equalsIgnoreCase( "many" ) ) {
                cmr1MethodName = "Have";
            }
            
            // EJBName_methodName1-Has-EJBName_methodName2
            retval = name1 + "-" + cmr1MethodName + "-" + name2;
            
        } 
        catch ( Exception e ) {
            e.printStackTrace();
        }
        
        return retval;
    }

    	/**
	 * Return the type of the data returned by the specified method.
	 */
	private String determineFieldType(EntityMBean ejb, String _fieldName) {
		
		// Finds the bean class's public no-argument getter for the field and returns its return
		// type; null when the class is not loaded or no getter fits. The name comparison ignores
		// case because field names arrive with a lowercased first letter, so field orders is
		// matched against getOrders.
		String _outputType = null;
		
		ClassFileBean _cf = null;
		
		if ( (_cf = getModuleClass( ejb.getEJBClass() )) != null ) {
			
			String _methodname = "get" + _fieldName;

			// find the method specified
                        MethodBean[] methods = _cf.getPublicMethods();
		       
			for (int i = 0; i < methods.length; i++) {
				MethodBean mb = methods[i];

				// get the methodName
				String mbName = mb.getName();
				String params[] = mb.getParams();
                                
				if ((_methodname.equalsIgnoreCase(mbName)) && (params.length == 0)) {
					_outputType = mb.getReturnType();
					break;
				}
			}
		}
		
		return _outputType;
	}    


	// get the rdbms bean for a specific entity
	private WeblogicRDBMSBeanMBean rdbmsBeanForEntity( EntityMBean entity ) {
		
		// Null when m_rdbms is unset or holds no bean of that ejb-name, in which case
		// removeCMRFromCMP skips the field-map cleanup.
		WeblogicRDBMSBeanMBean ret = null;
		
		String ename = entity.getEJBName();
		if (m_rdbms != null) {
			WeblogicRDBMSBeanMBean[] b = m_rdbms.getWeblogicRDBMSBeans();
			for( int i = 0; i < b.length; i++) {
				WeblogicRDBMSBeanMBean bb = b[i];
				if (ename.equals(bb.getEJBName())) {
					ret = bb;
					break;
				}
			}
		}
		return ret;
	}
    
	// get the entity for the specific remote interface
	private EnterpriseBeanMBean entityForRemote( EJBJarMBean bean, ClassFileBean classname ) {
		// Matches on the entity's component interface as chosen by getEntityRemote, which prefers
		// the local one; null when no entity matches.
		EnterpriseBeanMBean ret = null;
		
		weblogic.management.descriptors.ejb11.EntityMBean[] beans = 
			bean.getEnterpriseBeans().getEntities();
                for (int i = 0; i < beans.length; i++) {
			weblogic.management.descriptors.ejb11.EntityMBean bb = beans[i];
			if (classname.getName().equals(getEntityRemote(bb))) {
				ret = bb;
				break;
			}
		}
		return ret;
		
	}
    
	/**
	 * A CMR field typed java.util.Set or java.util.Collection gives many. A field with no type, as
	 * findCMRFields creates for single-valued getters, gives one.
	 */
	private String determineMultiplicity(CMRFieldMBean method) {
		String multiplicity = null;
		
		multiplicity = "one";
		String returnType = method.getCMRFieldType();
		if (returnType!=null && 
		    (returnType.equals("java.util.Set") 
		     || returnType.equals("java.util.Collection"))) {
			multiplicity="many";
		}
		
		return multiplicity;
	}
	
	//RelationshipRoleSourceMBean
	private RelationshipRoleSourceMBean createRoleSource(EntityMBean entity) {
		RelationshipRoleSourceMBean source = null;
		
		source = new RelationshipRoleSourceMBeanImpl();
		
		source.setEJBName(entity.getEJBName());
		
		return source;		
	}
    
        // Determine if the method name and return type implies that the
        //  method method actually returns a collection or set of ejbs of
        //  type 'ejbName'
	private boolean returnsCollectionOfEJBs(String methodName,
						String returnType,
						String ejbName) {
		// Decides whether a collection getter refers to the bean named ejbName. The name is cut to
		// its simple form and stripped of a Local prefix or suffix and a Bean suffix. The method
		// name must contain the result, and the field name after get must be as long, or one or
		// two longer with a trailing s or es. Example: x.OrderLocal gives Order, and getOrders
		// gives orders, one longer and ending in s, so it matches; getAddresses fits Address
		// through es.
		boolean retval = false;
                
		if ((returnType != null) && 
                    (returnType.equals("java.util.Collection") 
		     || returnType.equals("java.util.Set"))) {
			
                    String tmpName = ejbName;
                        
                    // Remove the package name
                    int lastDot;
                    if((lastDot = tmpName.lastIndexOf('.')) != -1) {
                        tmpName = tmpName.substring(lastDot + 1);
                    }

                    // Remove the Local prefix if present
                    if(tmpName.startsWith("Local")) {
			tmpName = tmpName.substring("Local".length());
                    }

                    if(tmpName.endsWith("Local")) {
                        tmpName = tmpName.substring(0, tmpName.indexOf("Local"));
                    }

                    // Remove the "Bean" suffix if present
                    if(tmpName.endsWith("Bean")) {
			tmpName = tmpName.substring(0,tmpName.indexOf("Bean"));
                    }
                
                    if ( methodName.indexOf(tmpName) != -1 ) {
                        if ( methodName.startsWith("get") ) {
                            String tmpMethodName = this.unprefixField("get",methodName);
                            if ( tmpMethodName.length() == tmpName.length()
                                 || ((tmpMethodName.length() == tmpName.length()+1)&&tmpMethodName.endsWith("s"))
                                 || ((tmpMethodName.length() == tmpName.length()+2)&&tmpMethodName.endsWith("es"))) {
                                retval = true;
                            }
			}
                    }
		}
		
		return retval;
	}

   /** 
     * Given a fieldname with a prefix like "get" drop the prefix and
     * lowercase the first letter of the remainder.
     */
    private String unprefixField(String prefix,String name) {
	// Prefix get and getOrders give orders. A name without the prefix is only logged and still
	// loses that many characters, and a name no longer than the prefix throws
	// StringIndexOutOfBoundsException.
	if (0 != name.indexOf(prefix)) {
	    this.verbose("Field '"+name+"' does not start with '"+prefix+"'");
	}
	int len = prefix.length();
        char lower = Character.toLowerCase(name.charAt(len));
	return lower+name.substring(len+1);
    }
	
	// CMRFieldMBeanImpl
	//	name -> fetch using relationship
	//	type -> getter or setter ... bidirectional
    public CMRFieldMBean[] findCMRFields(EntityMBean bean, EntityMBean other, boolean allowOneToMany) {
		// Scans the abstract public getters of bean's class for references to other. A getter
		// returning other's local interface becomes a CMR field with no type, hence multiplicity
		// one; with allowOneToMany, a collection getter accepted by returnsCollectionOfEJBs
		// becomes a typed field. Nothing is found when other lacks a local interface or ejb-class,
		// or bean's class is not loaded.
		Vector v = new Vector();
		
		ClassFileBean method = null;
		
		CMRFieldMBean[] array = new CMRFieldMBean[0];
		
		
		String otherInterface = other.getLocal();
		String otherContainerImpl = other.getEJBClass();
		
		String methodName = null;
		String fName = null;
		MethodBean mb = null;
		CMRFieldMBeanImpl field = null;
		

		// check bean with container impl class first
		// match methods that return the otherInterface type
		// or "java.util.Collection"
		method = getModuleClass( bean.getEJBClass() );
		if (method != null && otherContainerImpl != null && otherInterface != null) {
			
			MethodBean[] methods = method.getPublicMethods();
			
			
			for(int i = 0; i < methods.length; i++) {
				mb = methods[i];
			
				// get the methodName
				methodName = mb.getName();

				String returnType = mb.getReturnType();
                            
				if (methodName.startsWith("get") && mb.isAbstract()) {
					fName = this.unprefixField("get", methodName);
					
					if (returnType.equals(otherInterface)) {
						this.verbose("    Found method on "+method.getName()
							     +" that returns "+otherContainerImpl);
						field = new CMRFieldMBeanImpl();
						field.setCMRFieldName(fName);
					}
					else if (allowOneToMany && returnsCollectionOfEJBs(methodName, returnType, otherInterface)) {

						String rType = determineFieldType(bean, fName);

						this.verbose("    Found method on "+method.getName()
							     +" that returns a "+rType+" of "+otherContainerImpl);
                       				field = new CMRFieldMBeanImpl();
						field.setCMRFieldName(fName);
						field.setCMRFieldType(rType);
						
                                                // remove reference from cmp field
                                                this.removeCMRFromCMP(bean, field);
					}                             
				}
													
				// field is reset after each getter so that one match is never added twice.
				if (field != null) {
					v.add(field);
					this.verbose("    Created CMR field '"+fName+"' for "+bean.getEJBName()
							+" with relation to '"+other.getEJBName()+"'");
					field = null;
				}
			}
		}
		array = new CMRFieldMBean[v.size()];
		v.copyInto(array);
		
		return array;
	}
	
	/**
	 * For each relation, finds the RDBMS bean and entity named by each role source; role 0 becomes
	 * the a side and role 1 the b side of getWeblogicRelation. A name with no match leaves null,
	 * which the assertion there rejects. The result holds one entry per relation, in the same
	 * order.
	 */
	public WeblogicRDBMSRelationMBean[] getWeblogicRelations(EJBRelationMBean[] r, 
															 WeblogicRDBMSBeanMBean[] wl, 															 
															 EntityMBean[] beans) {
		WeblogicRDBMSRelationMBean[] relations = 
			new WeblogicRDBMSRelationMBean[r.length];

		if (r != null) { 
			for (int i =0; i < r.length; i++) {						
				EJBRelationshipRoleMBean[] roles = r[i].getEJBRelationshipRoles();
				EJBRelationshipRoleMBean bRole = roles[1];
				EJBRelationshipRoleMBean aRole = roles[0];
			
				String bEJBname = bRole.getRelationshipRoleSource().getEJBName();
				String aEJBname = aRole.getRelationshipRoleSource().getEJBName();
			
				WeblogicRDBMSBeanMBean a =null;
				WeblogicRDBMSBeanMBean b =null;
				EntityMBean e1 = null;
				EntityMBean e2 = null;

				for (int j=0; j<beans.length; j++) {
					EntityMBean eb = beans[j];
					if ( eb.getEJBName().equals( bEJBname) ) {
						e1 = eb;
					}
					if ( eb.getEJBName().equals( aEJBname ) ) {
						e2 = eb;
					}
				}

				for (int j = 0; j < wl.length; j++) {
					WeblogicRDBMSBeanMBean w = wl[j];
					if (w.getEJBName().equals(bEJBname)) {
						b = w;
					}
					if (w.getEJBName().equals(aEJBname)) {
						a = w;
					}				
				}
			
				relations[i] = getWeblogicRelation(r[i],a,e2,b,e1);
			}
		}
		return relations;
	}

	/**
	 * Without roles the relation carries only its name. By default one weblogic role is made,
	 * named after b's role and mapped with a's key columns. Example: with Order.customer and
	 * Customer.orders, a is Order and many while b is Customer and one, so the role takes a's name
	 * Order_customer-Has-Customer_orders and Customer's key columns, e.g. key id with foreign key
	 * Customer_id.
	 */
	public WeblogicRDBMSRelationMBean getWeblogicRelation(EJBRelationMBean relation,
														  WeblogicRDBMSBeanMBean aBean, EntityMBean aEntity,
														  WeblogicRDBMSBeanMBean bBean, EntityMBean bEntity) {
		
		Debug.assertion(relation!=null && aBean!= null && aEntity!=null && bBean!= null && bEntity!= null);
		
		EJBRelationshipRoleMBean[] roles = relation.getEJBRelationshipRoles();
		WeblogicRelationshipRoleMBeanImpl[] wlRoles = new WeblogicRelationshipRoleMBeanImpl[1];

		//	relationName, tableName, weblogicRelationshipRoles -> Set
		WeblogicRDBMSRelationMBean weblogic = new WeblogicRDBMSRelationMBeanImpl();
		WeblogicRelationshipRoleMBeanImpl wlRole = null;
                
		weblogic.setRelationName(relation.getEJBRelationName());

		if (roles!=null) {

			EJBRelationshipRoleMBean aRole = roles[0];
			EJBRelationshipRoleMBean bRole = roles[1];

			String aMult = aRole.getMultiplicity();
			String bMult = bRole.getMultiplicity();				

			// the first role's map uses the first bean's key columns, unless the
			// first role is many and the second one; many-to-many gives the second
			// role its own map and uses a join table

			RelationshipRoleMapMBean aMap = new RelationshipRoleMapMBeanImpl();

			// set default
			wlRole = new WeblogicRelationshipRoleMBeanImpl();
			wlRole.setRelationshipRoleName(bRole.getEJBRelationshipRoleName());
			wlRole.setRelationshipRoleMap(aMap);
			aMap.setColumnMaps(getColumnMaps(aBean, aEntity));
                        
			if (bMult.equalsIgnoreCase( "one" ) && aMult.equalsIgnoreCase("many")) {

				aMap.setColumnMaps(getColumnMaps( bBean, bEntity ));
                                // set role name to opposit role
				wlRole.setRelationshipRoleName(aRole.getEJBRelationshipRoleName());                                
			}                                                       
			else if ( aMult.equalsIgnoreCase( "many" ) && bMult.equalsIgnoreCase( "many" ) ) {
			
				RelationshipRoleMapMBean bMap = new RelationshipRoleMapMBeanImpl();
				
				// set role name to opposit role                                

				WeblogicRelationshipRoleMBeanImpl wl2Role = new WeblogicRelationshipRoleMBeanImpl();
				wl2Role.setRelationshipRoleName(bRole.getEJBRelationshipRoleName());                        
				wlRole.setRelationshipRoleName(aRole.getEJBRelationshipRoleName());                                
			
				wl2Role.setRelationshipRoleMap(bMap);
				
				bMap.setColumnMaps(getColumnMaps( bBean, bEntity ));
                                
				// Example: relation Order_courses-Course_orders gives the join table
				// order_courses_course_orders.
				weblogic.setTableName(weblogic.getRelationName().toLowerCase().replace('-', '_'));
                                
				wlRoles = new WeblogicRelationshipRoleMBeanImpl[2];
				wlRoles[1] = wl2Role;
			}
                        
			wlRoles[0] = wlRole;                                
			weblogic.setWeblogicRelationshipRoles(wlRoles);
		}

		return weblogic;
	}

	// look up the DBMS column mapped to a CMP field
	private String getDBColumnForField(WeblogicRDBMSBeanMBean rdbms, String field) {
		String column = null;
		
		if(field != null && rdbms != null) {
			
			TableMapMBean tables[] = rdbms.getTableMaps();
			
			for(int i = 0; i < tables.length; i++) {
				FieldMapMBean[] fields = tables[i].getFieldMaps();
				for(int j = 0; j < fields.length; j++) {
					FieldMapMBean f = fields[j];
					if(field.equals(f.getCMPField())) {
						return f.getDBMSColumn();
					}
				}
			}
		}
		
		return column;
	}

	/**
	 * Builds key and foreign-key column pairs for references to e. A mapped primkey-field gives
	 * one pair, with the foreign key prefixed by the ejb-name: Customer with primkey-field id,
	 * mapped to column id by getFieldMap, gives key id and foreign key Customer_id. Otherwise a
	 * key class outside java.lang contributes one pair per field that has a mapped column, and a
	 * java.lang key gives none. Load failures are printed and keep the pairs found so far.
	 */
	private ColumnMapMBean[] getColumnMaps(WeblogicRDBMSBeanMBean rdbms, 
					       weblogic.management.descriptors.ejb11.EntityMBean e) {
		
		String defaultCol = null;		
		ColumnMapMBean view = null;
                Object siFix2 = null;
		String pk = null;
		
		// default -- 1:many, many:1

		Collection view_ = new ArrayList();

		String primaryKeyField = e.getPrimkeyField();
		defaultCol = this.getDBColumnForField(rdbms,primaryKeyField);
		pk = e.getPrimKeyClass();        

		String prefix = e.getEJBName() + "_";
                
		view = new ColumnMapMBeanImpl();
                
		if (defaultCol!= null) {                        
        		view.setKeyColumn(defaultCol);
			view.setForeignKeyColumn(prefix+defaultCol);
                        view_.add(view);
                }
                else {
			boolean isPrim = pk.indexOf("java.lang") > -1;
                        if (!isPrim) {
				try {
					ClassFileBean cc = getModuleClass(pk);
					FieldBean[] fbs = cc.getFields();
					for (int x = 0; x < fbs.length; x++) {
						FieldBean f = fbs[x];
						if ((defaultCol=this.getDBColumnForField(rdbms,f.getName()))!=null) {
							view = new ColumnMapMBeanImpl();
                                				view.setKeyColumn(defaultCol);
							view.setForeignKeyColumn(prefix+defaultCol);
                                				view_.add(view);
							siFix2 = null;
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
                        }
                }

		return (ColumnMapMBean[]) view_.toArray(new ColumnMapMBean[ 0 ]);
	}

	//AssemblyDescriptorMBean
	private AssemblyDescriptorMBean getAssemblyDescriptor(EJBJarMBean bean) {

		// Every bean gets a container-transaction with attribute Required covering all its
		// methods, written as the method name "*".
		AssemblyDescriptorMBean ret = (AssemblyDescriptorMBean) new AssemblyDescriptorMBeanImpl();

                // every bean needs its transaction to be set in assembly descriptor
		EnterpriseBeanMBean[] beans = CompositeMBeanDescriptor.getEnterpriseBeans(bean);
                
		for (int i = 0; i < beans.length; i++) {
			// for each bean, will have a container-transaction
			ContainerTransactionMBean ct = (ContainerTransactionMBean) new ContainerTransactionMBeanImpl();
			
			// will have transaction attribute "required"
			ct.setTransAttribute("Required");
			// will have one method
			MethodMBean bm = (MethodMBean) new MethodMBeanImpl();
			bm.setMethodName("*");
			bm.setEJBName(beans[i].getEJBName());
			ct.addMethod(bm);
                        
			// set container-transaction in assembly-descriptor
			ret.addContainerTransaction(ct);
		}
		
		return ret;
	}
    
	// need to get primkey-field for cmp bean
	private void setCMPFields(EntityMBean entity, ClassFileBean cf) {
		
		// CMP fields come from getAllMethods, inherited getters included, but the primkey-field
		// search looks only at the methods getPublicMethods lists for cf. The first CMP getter
		// whose return type equals prim-key-class sets it: with java.lang.Long as the key and
		// getId returning Long, primkey-field becomes id. No match, as with a compound key class,
		// leaves it unset.
		String pk = entity.getPrimKeyClass();
		String methodName = null, returnType = null;
		MethodBean mb = null;
		
		MethodBean[] methods = cf.getPublicMethods();
		
                boolean primkeyFieldFound = false;
                
		verbose("Getting CMP Fields for: " + entity.getEJBName());
		entity.setCMPFields(this.getCMPFields(cf));

		// Locate the primary key class method and set primkey-field
		for (int i = 0; i < methods.length; i++) {
			mb = methods[i];
			
			// get the methodName
			methodName = mb.getName();

			if (isCMPField(mb)) {
				// try to match return type with primkey class
				String fName = methodName.substring(3);
				fName = Character.toLowerCase(fName.charAt(0)) + fName.substring(1);

				// primkey-field must match return type
				if (! primkeyFieldFound) {
					returnType = mb.getReturnType();                    
					if (pk!=null && pk.equals(returnType)) {
                                            verbose("  Setting primkey-field to '" + fName + "'");
                                            entity.setPrimkeyField(fName);
                                            primkeyFieldFound = true;
					}
				}
			}
		}

	}

	/**
	 * A CMP getter starts with get, is abstract and does not return a type that isEJB recognizes;
	 * parameters are not checked.
	 */
	private boolean isCMPField(MethodBean mb) {
		boolean ret = false;

		// get the methodName
		String methodName = mb.getName();           

		// check if method starts with "get"
		if ((methodName.startsWith("get")) && (mb.isAbstract()) && (! isEJB(mb.getReturnType()))) {
			ret = true;
		}

		return ret;
	}
	
	/**
	 * Gathers the public methods of the class and, recursively, of its interfaces, then repeats
	 * for each superclass found among the module's classes. It stops at a direct subclass of
	 * java.lang.Object or when a superclass is not in the module. Interface class files name
	 * java.lang.Object as their superclass, so recursion into an interface covers only it and its
	 * superinterfaces. Nothing is deduplicated.
	 */
	public MethodBean[] getAllMethods(ClassFileBean cfb) {
	    Collection mbCol = new ArrayList();
	    ClassFileBean topCFB = cfb;
	
	    while(topCFB != null) {
		mbCol.addAll(Arrays.asList(topCFB.getPublicMethods()));
		String supeName = topCFB.getSuperName();
		String []ifaces = topCFB.getInterfaces();
			
		for(int i = 0; i < ifaces.length; i++) {
		    ClassFileBean iface =
			getModuleClass(ifaces[i]);
                    if(iface != null)
                        mbCol.addAll(Arrays.asList(getAllMethods(iface)));
		}			
		if(topCFB.getSuperName().equals("java.lang.Object")) {
		    break;
		}
		topCFB = getModuleClass(supeName);
	    }
	
	    return (MethodBean[]) mbCol.toArray(new MethodBean[mbCol.size()]);
	}
	
	/**
	 * Creates a CMP field for each getter isCMPField accepts, named by dropping get and
	 * lowercasing the next letter: getFirstName gives firstName.
	 */
	public CMPFieldMBean[] getCMPFields(ClassFileBean cf) {
		Collection r = new ArrayList();
		CMPFieldMBean[] ret = new CMPFieldMBean[0];
		MethodBean mb = null;
		String methodName = null;
		
		// Locate the cmp fields
		MethodBean[] methods = this.getAllMethods(cf);
		for (int i = 0; i < methods.length; i++) {
			mb = methods[i];

			// get the methodName
			methodName = mb.getName();
			
			if (isCMPField(mb)) {
				
				CMPFieldMBean cmpField = new CMPFieldMBeanImpl();
				
				// derive the field name from the getter name
				String fName = methodName.substring(3);
				fName = Character.toLowerCase(fName.charAt(0)) + fName.substring(1);

				cmpField.setFieldName(fName);
				r.add(cmpField);
				verbose("  Added CMP field '" + fName + "'");
			}
		}
		ret = (CMPFieldMBean[]) r.toArray(new CMPFieldMBean[r.size()]);
		return ret;
	}
    
	//	WeblogicRDBMSBean
	//	Rdbms/CMP pieces
	public WeblogicRDBMSBeanMBean getWLCMPBean(EntityMBean bean) {
		
		// Maps the entity to one table named by tableName, with the fixed data source name
		// MyDataSource and one field map per CMP field.
		Debug.assertion(bean!=null);
		
		WeblogicRDBMSBeanMBean cmp = new WeblogicRDBMSBeanMBeanImpl();
		
		cmp.setEJBName(bean.getEJBName());
		
		cmp.setDataSourceName("MyDataSource");
		
		TableMapMBean table = new TableMapMBeanImpl();
		cmp.addTableMap(table);

		table.setTableName(this.tableName(bean));

		CMPFieldMBean[] f = bean.getCMPFields();
		for (int i = 0; i < f.length; i++) {
			FieldMapMBean m = this.getFieldMap(f[i]);
			table.addFieldMap(m);
		}		
		
		return cmp;
	}
	
	//	FieldMapMBean
	//	one per cmp field
	public FieldMapMBean getFieldMap(CMPFieldMBean field) {
		// The column is named after the field, so firstName maps to column firstName, and
		// getColumnMaps builds key and foreign-key names from field names.
		FieldMapMBean mb = new FieldMapMBeanImpl();
		mb.setCMPField(field.getFieldName());
		mb.setDBMSColumn(field.getFieldName());
		
		return mb;
	}
	
	/**
	 * Copies each query's method into a weblogic-query; nothing else is set on it.
	 */
	public WeblogicRDBMSBeanMBean getWLRDBMSBean(EntityMBean bean) {
		WeblogicRDBMSBeanMBean cmp = this.getWLCMPBean(bean);

		QueryMBean q[] = bean.getQueries();

		for (int i = 0; i < q.length; i++) {
			cmp.addWeblogicQuery(this.getWLQuery(q[i]));
		}
		
		return cmp;
	}
	
    /**
     * Sets the abstract schema name to the ejb-name when absent, changing the bean. The home used
     * is the remote one when present, else the local one. A home or bean class that cannot be
     * loaded, or any exception, yields no queries and a message.
     */
    public QueryMBean[] getQueries(EntityMBean bean) {
	QueryMBean hMethods[] = new QueryMBean[0];
	ClassFileBean hCF = null;
	ClassFileBean cfb = null;
	String schemaName = bean.getAbstractSchemaName();
	if(schemaName == null) {
            bean.setAbstractSchemaName(schemaName = bean.getEJBName());
	}

	try 
	    {	
		hCF = getModuleClass(this.entityHome(bean) );
		cfb = getModuleClass(bean.getEJBClass() );

		if (hCF != null && cfb != null) {
			hMethods = getQueries(hCF, cfb, schemaName);
		}  else {
			this.inform("unable to load home or bean class for entity: "+bean.getEJBName());
		}
	}
	catch( Exception e )
	    {
		e.printStackTrace();
		this.inform("unable to load home or bean class for entity: "+bean.getEJBName());
	    }

	return hMethods;		
    }

    /**
     * Scans the home and then the bean class for methods whose names start with find or ejbSelect,
     * skipping any starting with findByPrimaryKey. Each becomes a query with its parameter types
     * and a fixed EJB QL selecting every instance: with schema Account the query reads SELECT
     * OBJECT(o) FROM Account AS o.
     */
    public QueryMBean[] getQueries(ClassFileBean home, ClassFileBean impl, String abstractSchemaName) {
	Debug.assertion(home != null && impl != null) ;		

	Vector r = new Vector();
	ClassFileBean cfb[] = new ClassFileBean[2];
	cfb[0] = home;
	cfb[1] = impl;

	for (int j = 0; j < cfb.length; j++) {
		ClassFileBean cf = cfb[j];				

		MethodBean[] local = cf.getPublicMethods();
		
		for(int i = 0; i < local.length; i++) {
			
			MethodBean curr = local[i];
			String methodName = curr.getName();

			if (methodName.startsWith("findByPrimaryKey")) {
				// skip the default
			}
			else if (methodName.startsWith("ejbSelect") || methodName.startsWith("find") ) {

				QueryMethodMBean eqm = MBeanUtils.createQueryMethodMBean();
				MethodParamsMBean param = eqm.getMethodParams();

				eqm.setMethodName(curr.getName());
				String []s = curr.getParams();
				for (int x = 0; x < s.length; x++) {
					param.addMethodParam(s[x]);
				}

				eqm.setMethodParams(param);

				QueryMBean rQ = new QueryMBeanImpl();
				rQ.setQueryMethod(eqm);
				rQ.setEJBQl("SELECT OBJECT(o) FROM "+abstractSchemaName+" AS o");
				r.add(rQ);
			}
		}
	}

	QueryMBean[] ret = new QueryMBean[r.size()];
	ret = (QueryMBean[]) r.toArray(ret);

	return ret;
    }

	//	WeblogicQueryMBean
	//	optimization
	public WeblogicQueryMBean getWLQuery(QueryMBean q) {
			
		// Only the query method is copied.
		WeblogicQueryMBean ret = new WeblogicQueryMBeanImpl();
		ret.setQueryMethod(q.getQueryMethod());

		return ret;
	}
	
	/**
	 * Removes the first CMP field named like the CMR field and, in each table of the entity's
	 * RDBMS bean, the first matching field map, then stops. When no CMP field matches nothing
	 * changes, so repeated calls for the same field are harmless.
	 */
	private void removeCMRFromCMP(EntityMBean bean, CMRFieldMBean cmr) {
		
		String cmrName = cmr.getCMRFieldName();
		CMPFieldMBean[] cmpFields = bean.getCMPFields();

		for(int i = 0; i < cmpFields.length; i++) {
			CMPFieldMBean c = cmpFields[i];
			String cName = c.getFieldName();
			if(cName.equals(cmrName)) {
				bean.removeCMPField(c);
				WeblogicRDBMSBeanMBean db = rdbmsBeanForEntity( bean );
				if ( db != null ) {
					TableMapMBean[] tables = db.getTableMaps();
					for ( int j = 0; j < tables.length; j++) {
						FieldMapMBean[] fields = tables[j].getFieldMaps();
						for ( int k = 0; k < fields.length; k++) {
							FieldMapMBean f = fields[k];
							if ( cName.equals(f.getCMPField()) ) {
                                                                // remove this fieldmap
								tables[j].removeFieldMap(f);
								break;
							}
						}
					}
				}
				return;
			}
		}
	}

    /**
     * Returns the component interface name, preferring the local one over the remote one, or the
     * text NOT FOUND when the entity has neither.
     */
    private String getEntityRemote( weblogic.management.descriptors.ejb11.EntityMBean bean ) {
	String value = "NOT FOUND";
	if (bean.getRemote() != null) {
	    value = bean.getRemote();
	}
	if (bean instanceof EntityMBean ) {
	    EntityMBean n = (EntityMBean)bean;
	    if (n.getLocal()!=null) {
		value = n.getLocal();
	    }
	}
	return value;
    }
    
    /**
     * Prefers the remote home, falling back to the local home; null when the entity has neither.
     */
    private String entityHome( EntityMBean bean ) {
	String _value = bean.getHome();
	if ( _value == null ) {
		_value = bean.getLocalHome();
	}
	return _value;
    }
    
    /**
     * Derives a table name from the component interface's simple name, lowercased with an s
     * appended: x.AccountLocal gives accountlocals. When that interface class is not found the
     * name stays TO BE DEFINED.
     */
    public String tableName(EntityMBean entity) {
	ClassFileBean impl = null;
	String value = "TO BE DEFINED";		
		
	impl = getModuleClass( this.getEntityRemote(entity) );

	if (impl != null) {
		value = impl.getName();
		int pos = impl.getName().lastIndexOf('.');
		if (pos != -1) {
			value = value.substring(pos + 1);
		}
		value = value.toLowerCase() + "s";
	}
	return value;
    }
    
    //Private Helper Methods
    private String pkClassNameForHome(String home) {
	// Takes the first parameter type of the first findByPrimaryKey on the home, so
	// findByPrimaryKey(java.lang.Long) gives java.lang.Long; null when the home is not loaded or
	// lacks that method.
	String prim_key_class = null;
	
	ClassFileBean cf = null;
    	String method = "findByPrimaryKey";
    	
    	if ((cf=getModuleClass(home))!=null) {
    		MethodBean description[] = cf.getPublicMethods();
    		for(int i=0; i< description.length; i++) {
    			MethodBean current = description[i];
    			if(current.getName().equals(method)) {
    				String params[] = current.getParams();
    				prim_key_class = params[0];
    				verbose("  Setting prim-key-class to '" + prim_key_class + "'");
    				return prim_key_class;
    			}
    		}
    	}
	
	return prim_key_class;
	}

	/**
	 * Scans once and caches, rescanning on each call while the cache is empty. Callers receive the
	 * cached list itself, so changes they make to it persist.
	 */
	public List getEJBClasses() {
	
		if( m_EJBs == null || m_EJBs.size() == 0 ) {
		
			m_EJBs = new ArrayList();

			List classes = this.getClasses();
			int size = classes.size();

			for( int i=0; i<size; i++ ) {
				ClassFileBean cf = (ClassFileBean)classes.get(i);
				if( hasInterface( cf, ENTERPRISE_BEAN ) ) {
					m_EJBs.add(cf);
				}
			}
		}
		return m_EJBs;
	}


	// private instance variable to be initialized when requested...
	private Collection m_homes = new ArrayList();

    /**
     * Interface names passed to hasInterface to classify classes.
     */
    private static final String EJB_HOME = "javax.ejb.EJBHome";

    private static final String EJB_OBJ = "javax.ejb.EJBObject";

    private static final String EJB_LOCAL_HOME = "javax.ejb.EJBLocalHome";

    private static final String EJB_LOCAL_OBJ = "javax.ejb.EJBLocalObject";

    private static final String ENTERPRISE_BEAN = "javax.ejb.EnterpriseBean";

    private static final String MD_BEAN = "javax.ejb.MessageDrivenBean";

    private static final String ENTITY_BEAN = "javax.ejb.EntityBean";

    private static final String SESSION_BEAN = "javax.ejb.SessionBean";


    /**
    * @return the collection of classes contained within the jar file
    * that are home interfaces
    */
    public Collection getHomeClasses() {

	    // Cached like getEJBClasses and rescanned only while empty.
	    Collection ret;

	    if( m_homes == null || m_homes.size() == 0 ) {

		    m_homes = new ArrayList();
			
		    List classes = this.getClasses();
		    int size = classes.size();

		    for( int i=0; i<size; i++ ) {
			    ClassFileBean cf = (ClassFileBean)classes.get(i);

			    if( isHome( cf ) ) {
				    m_homes.add(cf);
			    }
		    }
	    }
	    ret = m_homes;
	    return ret;
    }

    /**
      Determine if a bean and interface match up based on the cooresponding names;
      the naming convention of the beans and their interfaces has conventions
      
      Interfaces : (Name)(Local or Remote)
      Beans      : (Name)(Bean or EJB)
    */
    private boolean matchOnNamingConventions(ClassFileBean curr, ClassFileBean ejb) {
        // Strips a Local or Remote suffix from the interface name and a Bean or EJB suffix from
        // the bean name, then compares them with packages included: x.AccountLocal and
        // x.AccountBean match, while classes in different packages never do.
        boolean matches = false;
        
        String iName = curr.getName();
        String bName = ejb.getName();

        if ( iName.endsWith("Local") ) {
            iName = iName.substring(0,iName.indexOf("Local"));
        }
        else if ( iName.endsWith("Remote") ) {
            iName = iName.substring(0,iName.indexOf("Remote"));
        }

        if ( bName.endsWith("Bean") ) {
            bName = bName.substring(0,bName.indexOf("Bean"));
        }
        else if ( bName.endsWith("EJB") ) {
            bName = bName.substring(0,bName.indexOf("EJB"));
        }
        
        if ( iName.equals(bName) ) {
            matches = true;
        }
        
       return matches; 
    }
    
    /**
     * True when the bean has every public method of the interface, as judged by hasMethod; an
     * interface without methods matches every bean.
     */
    private boolean beanContainsInterfaceMethods(ClassFileBean bean, ClassFileBean intf) {
        boolean result = true;
        
        MethodBean methods[] = intf.getPublicMethods();
        
        for ( int i = 0; i < methods.length; i++ ) {
            if ( ! bean.hasMethod(methods[i]) ) {
                result = false;
                break;
            }
        }
        
        return result;
    }

    /**
     * First pass: the first bean whose name matches is taken at once if it holds all the
     * interface's methods, and the pass stops at that bean either way. Second pass, if still
     * undecided: all beans holding the methods are gathered; with several, base classes are
     * pruned, and if several still remain the first is used with a warning. Last, the name match
     * is used. An interface without methods is matched by name only.
     */
    private ClassFileBean getBeanFromRemote(ClassFileBean curr) {
	
		ClassFileBean beanClass = null;
		
		String className = curr.getName();

		List classes = getEJBClasses();
		int size = classes.size();

        MethodBean[] methods             = curr.getPublicMethods();
        ClassFileBean ejb                = null;
        ClassFileBean namesMatchedEJB    = null;

        // If there are no methods, we can't make assumptions about the interface starting  
        // based on methods.  Necessitating that we match based on names...
        boolean matchByMethods   = (methods.length != 0);
        boolean matchByNames     = false;

		for( int i=0; i<size; i++ ) {

            matchByNames          = false;

			ejb = (ClassFileBean)classes.get(i);

            matchByNames  = this.matchOnNamingConventions(curr,ejb);

            if ( ! matchByNames ) {
                continue;
            }

            namesMatchedEJB = ejb;

            if ( matchByMethods && this.beanContainsInterfaceMethods(namesMatchedEJB, curr) ) {
                beanClass = namesMatchedEJB;
            }
            break;
        }
		
		if ( beanClass == null ) {
			ArrayList matched = new ArrayList();			
			
			for( int i=0; i<size; i++ ) {
				
				ejb = (ClassFileBean)classes.get(i);
                
                if ( matchByMethods && this.beanContainsInterfaceMethods(ejb, curr) ) {
                   beanClass = ejb;
                   matched.add(ejb);
                }
			}

			// Remove the base classes in this case, too.  But if more than
			// one class (bean or derived bean) matches, warn the user and
			// use the first bean in the list.
			if ( matched.size() > 1 ) {
			    removeBaseBeans( matched );
			    if ( matched.size() > 1 ) {
				beanClass = (ClassFileBean)matched.get(0);

				String warningMessage = "WARNING: More than one match found for the given interface... using bean: " + beanClass.getName();
				error(new SmartCompError(null, "<ejb-class>", beanClass.getName(),warningMessage));
			    }
			}			
		}

        if ( beanClass == null &&  namesMatchedEJB != null ) {
            beanClass = namesMatchedEJB;
        }

		return beanClass;
	}
	/**
	 * Takes the return type of the first create or findByPrimaryKey method, in listing order, as
	 * the component interface and loads it through cfLoader; failures are printed and give null.
	 */
	private ClassFileBean getInterfaceFromHome(ClassFileBean curr) {
		ClassFileBean ret = null;

		try {
			
			MethodBean[] mb = null;
			
			if((mb = curr.getPublicMethods()) != null) {
				String name = null;
				// the return type of the first create or findByPrimaryKey
				// method is the component interface
				for(int i = 0; i < mb.length; i++) {

                                    MethodBean main = mb[i];
                                    name = main.getName();

                                    if((name.equals("create")) || (name.equals("findByPrimaryKey")) ) {

                                        ret = cfLoader.loadClass(main.getReturnType());

                                        break;
                                    }
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Finds an EJB or Bean marker in ejb's simple name and tests whether c2's simple name contains
	 * the text around it. With the marker at the end, that text is the prefix: AccountEJB and
	 * AccountBean both look for Account, so AccountLocal matches. A name with no marker never
	 * matches.
	 */
	private boolean beansMatch(ClassFileBean ejb, ClassFileBean c2) {
		boolean ret = false;
		
		String curr = ejb.getName();
                
                int period = curr.lastIndexOf(".");
		String classOnly = curr.substring(period + 1);

		String curr2 = c2.getName();
                int lastPeriod = curr2.lastIndexOf(".");
		
		String classOnly2 = curr2.substring(lastPeriod + 1);		

        // look for an "EJB" or "Bean" marker in the bean's simple name and
        // search the other name for what remains around it
        String tmpClassOnly = classOnly;
        String marker = "EJB";
        int index = tmpClassOnly.indexOf(marker);
        
        if ( -1 == index ) {
            tmpClassOnly = classOnly;
            marker = "Bean";
            index = tmpClassOnly.indexOf(marker);
        }
        
        if ( -1 != index ) {
            String sub1 = tmpClassOnly.substring(0,index);
            String sub2 = tmpClassOnly.substring(index+1,tmpClassOnly.length() - marker.length() + 1);
            String sub3 = sub1 + sub2;
            
            index = classOnly2.indexOf(sub3);
            if ( -1 != index ) {
                ret = true;
            }
        }

		return ret;
	}
    
	/**
	 * Exact-name linear search over the module's classes; null when absent.
	 */
	private ClassFileBean getNamedClass( String className ) {
	
		ClassFileBean retval = null;
	    
		List classes = this.getClasses();
		int size = classes.size();

		for( int i=0; i<size; i++ ) {
			ClassFileBean cf = (ClassFileBean)classes.get(i);
			if( cf.getName().equals(className) ) {
				retval = cf;
				break;
			}
		}
	    
		return retval;
	}

	private String getUniqueEJBName(EnterpriseBeanMBean[] beans, EnterpriseBeansMBean std, String name) {
		// loop through the beans already entered

                /*
                  Don't alter name of stuff already defined.  We're generating a standard
                  ejb-jar.xml that maps the classes to names and stores type information.  
                  For the mappings, we want to allow the user to set the names in the 
                  generated file.
                  
                  Our best approach for handling defaults is to match default, unique names
                  in the bean with its ejb-class.
                */
			if ( null != beans ) {
				for ( int i = 0; i < beans.length; i++ ) {
					if ( beans[i].getEJBClass().equals(name) ) {
						return beans[i].getEJBName();
					}
				}
			}

			// default to classname
			String ret = name;
			
			// prefix with progressively more and more packages until its unique
			int pos = name.lastIndexOf('.');
			// Example: a.b.AccountBean tries AccountBean, then b.AccountBean; if both are taken it
			// falls back to a counter on the full name, giving a.b.AccountBean2, a.b.AccountBean3
			// and so on.
			while ( pos != -1 ) {
				ret = name.substring(pos+1);
				
				if ( this.isEJBNameUnique(std, ret) ) {
					return ret;
				}
				pos = name.lastIndexOf('.', pos-1);
			}

			// if no period, loop counter till its unique
			if ( pos == -1 ) {
				int count = 2;
				while ( ! this.isEJBNameUnique(std, ret = name+count ) ) {
					count++;
				}
			}
			return ret;
		}
	
		/**
		 * <code>isEJBNameUnique</code>
		 *
		 * @param _st a <code>EnterpriseBeansMBean</code> value
		 * @param _name a <code>String</code> value
		 * @return a <code>boolean</code> value
		 */
		private boolean isEJBNameUnique( EnterpriseBeansMBean _st, String _name ) {
			
			// check sessions
			weblogic.management.descriptors.ejb11.SessionMBean[] sessions = _st.getSessions();
			for ( int i = 0; i < sessions.length; i++ ) {
				if ( _name.equals( sessions[i].getEJBName() ) ) {
					return false;
				}
			}
			// check entities
			weblogic.management.descriptors.ejb11.EntityMBean[] entities = _st.getEntities();
			for ( int i = 0; i < entities.length; i++ ) {
				if ( _name.equals( entities[i].getEJBName() ) ) {
					return false;
				}
			}
			return true;
		}
	

	/**
	 * True for remote homes, remote component interfaces, local homes and bean classes.
	 */
	private boolean isInteresting( ClassFileBean info ) {

		return hasInterface( info, EJB_HOME ) 
			|| hasInterface( info, EJB_OBJ ) 
			|| hasInterface( info, EJB_LOCAL_HOME ) 
			|| hasInterface( info, ENTERPRISE_BEAN );

	}

	/**
	 * Prefixes each message with [EJBInit] before passing it to inform.
	 */
	private void logMessage( String _message ) {
		inform( "[EJBInit] " + _message );
	}

	/**
	 * Logs the heading, then one line per entity with its ejb-name and local interface; other bean
	 * kinds are not listed.
	 */
	private void dumpBeans( String _desc, EnterpriseBeanMBean[] _beans ) {
		logMessage( _desc );
		for( int i = 0; i < _beans.length; i++ ) {
			if (_beans[i] instanceof EntityMBean) {
                            logMessage( "  ENTITY:" + _beans[i].getEJBName() + " " + ((EntityMBean)_beans[i]).getLocal());
                        }
		}
	}
}
