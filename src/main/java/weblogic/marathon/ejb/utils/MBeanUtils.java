package weblogic.marathon.ejb.utils;

import java.util.HashMap;
import java.util.Iterator;

import javax.management.InvalidAttributeValueException;

import weblogic.ejb20.WLDeploymentException;
import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.ManagementException;
import weblogic.management.configuration.JDBCDataSourceMBean;
import weblogic.management.descriptors.cmp20.FieldMapMBean;
import weblogic.management.descriptors.cmp20.FieldMapMBeanImpl;
import weblogic.management.descriptors.cmp20.TableMapMBean;
import weblogic.management.descriptors.cmp20.TableMapMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicQueryMBean;
import weblogic.management.descriptors.cmp20.WeblogicQueryMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSRelationMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSRelationMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRelationshipRoleMBean;
import weblogic.management.descriptors.ejb11.AssemblyDescriptorMBean;
import weblogic.management.descriptors.ejb11.CMPFieldMBean;
import weblogic.management.descriptors.ejb11.CMPFieldMBeanImpl;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBean;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBeanImpl;
import weblogic.management.descriptors.ejb11.EJBRefMBean;
import weblogic.management.descriptors.ejb11.EJBRefMBeanImpl;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.ejb11.EntityMBean;
import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.management.descriptors.ejb11.MethodMBeanImpl;
import weblogic.management.descriptors.ejb11.MethodParamsMBean;
import weblogic.management.descriptors.ejb11.MethodParamsMBeanImpl;
import weblogic.management.descriptors.ejb11.MethodPermissionMBean;
import weblogic.management.descriptors.ejb11.SessionMBean;
import weblogic.management.descriptors.ejb20.CMRFieldMBean;
import weblogic.management.descriptors.ejb20.EJBJarMBean;
import weblogic.management.descriptors.ejb20.EJBLocalRefMBean;
import weblogic.management.descriptors.ejb20.EJBLocalRefMBeanImpl;
import weblogic.management.descriptors.ejb20.EJBRelationMBean;
import weblogic.management.descriptors.ejb20.EJBRelationMBeanImpl;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean;
import weblogic.management.descriptors.ejb20.ExcludeListMBean;
import weblogic.management.descriptors.ejb20.MessageDrivenMBean;
import weblogic.management.descriptors.ejb20.QueryMBean;
import weblogic.management.descriptors.ejb20.QueryMBeanImpl;
import weblogic.management.descriptors.ejb20.QueryMethodMBean;
import weblogic.management.descriptors.ejb20.QueryMethodMBeanImpl;
import weblogic.management.descriptors.ejb20.RelationshipsMBeanImpl;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.management.descriptors.weblogic.EJBLocalReferenceDescriptionMBean;
import weblogic.management.descriptors.weblogic.EJBLocalReferenceDescriptionMBeanImpl;
import weblogic.management.descriptors.weblogic.EJBReferenceDescriptionMBean;
import weblogic.management.descriptors.weblogic.EJBReferenceDescriptionMBeanImpl;
import weblogic.management.descriptors.weblogic.EntityDescriptorMBean;
import weblogic.management.descriptors.weblogic.IdempotentMethodsMBean;
import weblogic.management.descriptors.weblogic.ReferenceDescriptorMBean;
import weblogic.management.descriptors.weblogic.ReferenceDescriptorMBeanImpl;
import weblogic.management.descriptors.weblogic.TransactionIsolationMBean;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean;
import weblogic.marathon.ejb.model.CMPFieldCMBean;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.marathon.ejb.model.ICMPFieldBean;
import weblogic.marathon.ejb.model.IRelationBean;
import weblogic.marathon.model.BaseCMBean;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.marathon.server.ServerData;
import weblogic.utils.Debug;
import weblogic.utils.StackTraceUtils;

/**
 * Utilities class providing extra methods to manipulate EJB MBeans.
 * This class is intended to static methods.
 *
 */
public class MBeanUtils
{

  /**
   * Remove the specified method from the AssemblyDescriptor passed in
   * parameter.
   *
   * @param assemblyDescriptor the assemblyDescriptor to remove the
   * method from
   * @param methodName the name of the method to remove
   * @param methodParams the param types
   * @param paramTypes not used
   * @param methodIntf the method interface
   * @param ejbName the ejb name
   */
  public static void removeMethodFromAssemblyDescriptor(
    AssemblyDescriptorMBean assemblyDescriptor,
    String methodName, String[] methodParams, String[] paramTypes,
    String methodIntf, String ejbName)
  {
    MethodMBean method = new MethodMBeanImpl();
    method.setMethodName(methodName);
    MethodParamsMBean params = new MethodParamsMBeanImpl();
    params.setMethodParams(methodParams);
    method.setMethodParams(params);
    method.setEJBName(ejbName);
    method.setMethodIntf(methodIntf);
    removeMethodFromAssemblyDescriptor(assemblyDescriptor, method);
  }


  /**
   * Remove all methods occurences of the specified method mbean.
   *
   * @param assemblyDescriptor the assembyDescriptor to remove the method on
   * @param method the method to remove
   */
  public static void removeMethodFromAssemblyDescriptor(
    AssemblyDescriptorMBean assemblyDescriptor, MethodMBean method)
  {
    for (int i=0; i<assemblyDescriptor.getContainerTransactions().length; i++)
    {
      MethodMBean[] methods =
        assemblyDescriptor.getContainerTransactions()[i].getMethods();
      // Sized one shorter than the method list before any match is known; when the list is empty
      // the length is -1 and the allocation throws NegativeArraySizeException.
      MethodMBean[] remaining = new MethodMBean[methods.length-1];
      for (int j=0; j<methods.length; j++)
      {
        if (areIdenticalMethods(methods[j], method))
        {

          // There is no method left on this transaction, remove the whole
          // transaction
          if (1 == assemblyDescriptor.getContainerTransactions()[i].
              getMethods().length)
          {
            ContainerTransactionMBean[] remainingTransactions =
              new ContainerTransactionMBean[assemblyDescriptor.
                getContainerTransactions().length - 1];
            // The whole transaction is dropped while the loop goes on with the same i, so the
            // transaction shifted into slot i is never examined on this pass.
            removeIndexFromArray(i, assemblyDescriptor.
              getContainerTransactions(), remainingTransactions);
            assemblyDescriptor.setContainerTransactions(remainingTransactions);
          }

          else // Others methods are present, just get rid of the current
            // one
          {
            // Every match in this transaction writes into the same "remaining" array, taken from
            // the list read before this loop; a second match therefore overwrites the first
            // removal instead of removing both.
            removeIndexFromArray(j, methods, remaining);
            assemblyDescriptor.getContainerTransactions()[i].
              setMethods(remaining);
          }
        }
      }
    }
  }

  public static QueryMBean findOrCreateQueryMBean(EntityCMBean entity,
    QueryMethodMBean queryMethod, boolean create, BaseCMBean owner)
  {
    EntityMBean entityBean = (EntityMBean) entity.getDescriptor().getBean();
    Debug.assertion(entityBean instanceof
      weblogic.management.descriptors.ejb20.EntityMBean);
    weblogic.management.descriptors.ejb20.EntityMBean ejbEntity =
      (weblogic.management.descriptors.ejb20.EntityMBean)entityBean;
    // When create is false and nothing matches, findQueryIndex gives -1 and null is returned.
    int findQueryIndex = findQueryIndex(entity, queryMethod, create);
    // findQueryIndex has already added the query by this point, so -1 together with create cannot
    // occur here.
    if (-1 == findQueryIndex && create)
      Debug.assertion(false, "NYI:  Creating a new QueryMBean");
    return (-1 == findQueryIndex) ? null : ejbEntity.getQueries()[findQueryIndex];
  }


  public static QueryMBean findOrCreateQueryMBean(EntityCMBean entity,
    QueryMBean query, boolean create, EntityCMBean owner)
  {
    return findOrCreateQueryMBean(entity, query.getQueryMethod(), create, owner);
  }


  public static WeblogicQueryMBean findOrCreateWeblogicQueryMBean(
    EntityCMBean entity, QueryMBean query, boolean create,
    EntityCMBean owner)
  {
    return findOrCreateWeblogicQueryMBean(
     (WeblogicRDBMSBeanMBean)entity.getDescriptor().getRDBMSBean(), query,
      create,owner);
  }

  public static WeblogicQueryMBean findOrCreateWeblogicQueryMBean(
    WeblogicRDBMSBeanMBean rdbmsBean, QueryMBean query, boolean create,
    EntityCMBean owner)
  {
    WeblogicQueryMBean[] weblogicQueries = rdbmsBean.getWeblogicQueries();
    for (int i=0; i<weblogicQueries.length; i++)
    {
      WeblogicQueryMBean weblogicQuery = weblogicQueries[i];
      if (areIdenticalMethods(weblogicQuery.getQueryMethod(),
        query.getQueryMethod()))
        return weblogicQuery;
    }

    WeblogicQueryMBean weblogicQuery = null;
    if (create)
    {
      weblogicQuery = new WeblogicQueryMBeanImpl();
      weblogicQuery.setQueryMethod(query.getQueryMethod());
      rdbmsBean.addWeblogicQuery(weblogicQuery);
      owner.firePropertyChange("WeblogicQueryAdded", null,
        new EJBMethod(query.getQueryMethod()));
    }

    return weblogicQuery;
  }


  public static void removeWeblogicQuery(WeblogicRDBMSBeanMBean rdbmsBean,
    WeblogicQueryMBean weblogicQuery)
  {
    boolean found = false;
    WeblogicQueryMBean[] weblogicQueries = rdbmsBean.getWeblogicQueries();
    int i=0;
    // i is declared outside the loop so that after the break it holds the index of the match.
    for (; i<weblogicQueries.length; i++)
    {
      // Find the index of the WeblogicQuery searched
      if (areIdenticalMethods(weblogicQuery, weblogicQueries[i]
        .getQueryMethod()))
      {
        found = true;
        break;
      }
    }

    WeblogicQueryMBean[] remaining = null;

    // If the weblogicQuery is the only one available, set the list to null;
    // if it isn't found, the list stays as it is.
    if (found && weblogicQueries.length > 1)
    {
      remaining = new WeblogicQueryMBean[weblogicQueries.length - 1];
      removeIndexFromArray(i, weblogicQueries, remaining);
    }

    if (found)
      rdbmsBean.setWeblogicQueries(remaining);
  }


  /**
   * Remove a QueryMBean from an entity EJB.
   *
   * @param entity the entity to remove the query on
   * @param query the QueryMBean to remove
   */
  public static void removeQuery(EntityCMBean entity, QueryMBean query)
  {
    weblogic.management.descriptors.ejb20.EntityMBean ejbEntity =
      (weblogic.management.descriptors.ejb20.EntityMBean)entity.
      getDescriptor().getBean();
    QueryMBean[] remaining = null;
    // Looked up before the array is read; the assertion reports a missing query by its method
    // name.
    int findQueryIndex = findQueryIndex(entity, query.getQueryMethod(), false);
    Debug.assertion(-1 != findQueryIndex, "Can't remove " + query.
      getQueryMethod().getMethodName());

    QueryMBean[] queries = ejbEntity.getQueries();

    // If the query is the only one available, set the list to null.
    if (queries.length > 1)
    {
      remaining = new QueryMBean[queries.length-1];
      removeIndexFromArray(findQueryIndex, queries, remaining);
    }

    ejbEntity.setQueries(remaining);
  }

  /**
   * Compare the queryMethod in param1 and param2.
   */
  public static boolean areIdenticalMethods(
    WeblogicQueryMBean weblogicQuery, QueryMethodMBean queryMethod)
  {
    if (null != weblogicQuery)
      return areIdenticalMethods(weblogicQuery.getQueryMethod(), queryMethod);
    else
      return false;
  }

  /**
   * Find the index of the specified query method in the entity's queries.
   * If the query can't be found and 'create' is true, a new
   * QueryMBean is added and its index returned.
   *
   * @param entity the entity to search the query on
   * @param queryMethod the method searched
   * @param create indicates wether the QueryMBean should be created or not.
   *
   * @return -1 if queryMBean is not present in the ejb, create is false
   */
  private static int findQueryIndex(
    EntityCMBean entity, QueryMethodMBean queryMethod, boolean create)
  {
    // Stays -1 unless a match is found or a query is created.
    int i = -1;
    weblogic.management.descriptors.ejb20.EntityMBean ejbEntity =
      (weblogic.management.descriptors.ejb20.EntityMBean)entity.
      getDescriptor().getBean();

    QueryMBean[] queries = ejbEntity.getQueries();
    for (int j=0; j<queries.length; j++)
    {
      if (areIdenticalMethods(queryMethod, queries[j].getQueryMethod()))
      {
        i = j;
        break;
      }
    }

    if (-1 == i && create)
    {
      QueryMBean query = new QueryMBeanImpl();
      query.setQueryMethod(queryMethod);
      ejbEntity.addQuery(query);
      // addQuery appends, so the new query sits at the last index of the refreshed array.
      i = ejbEntity.getQueries().length-1; // Return the index of the newly
      // added query.
    }

    return i;
  }


  /**
   * Create a default QueryMethodMBean.
   *
   * @return a QueryMethodMBean with default values set.
   */
  public static QueryMethodMBean createQueryMethodMBean()
  {
    QueryMethodMBean method = new QueryMethodMBeanImpl();
    method.setMethodParams(
      new weblogic.management.descriptors.ejb20.MethodParamsMBeanImpl());
    return method;
  }


  /**
   * Compare the queryMethod in param1 and param2.
   */
  public static boolean areIdenticalMethods(
    QueryMethodMBean method, QueryMethodMBean otherMethod)
  {
    // Two null methods count as identical; exactly one null counts as different. The method names
    // must not be null, or equals throws.
    if (method==null && otherMethod==null)
      return true;
    if (method==null && otherMethod!=null)
      return false;
    if (otherMethod==null && method!=null)
      return false;
    if (method.getMethodName().equals(otherMethod.getMethodName()))
    {
      weblogic.management.descriptors.ejb20.MethodParamsMBean params =
        method.getMethodParams();
      weblogic.management.descriptors.ejb20.MethodParamsMBean otherParams =
        otherMethod.getMethodParams();
      // Parameter lists are compared element by element and in order, so differing order means a
      // different method.
      if (null == params && null == otherParams)
        return true;
      else if ((null == params && null != otherParams) ||
        (null != params && null == otherParams))
        return false;

      if (params.getMethodParams().length !=
        otherParams.getMethodParams().length)
        return false;

      for (int i=0; i<params.getMethodParams().length; i++)
      {
        if (!params.getMethodParams()[i].
          equals(otherParams.getMethodParams()[i]))
          return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Check to see if the method on aMethod is identical to the
   * method on anotherMethod.
   */
  public static boolean areIdenticalMethods(
    MethodMBean method, MethodMBean otherMethod)
  {
    // Unlike the query overload, this one has no null check on the methods themselves; a null
    // method or method name throws NullPointerException.
    if (method.getMethodName().equals(otherMethod.getMethodName()) &&
      interfaceNamesAreEqual(method.getMethodIntf(),
      otherMethod.getMethodIntf()))
    {
      MethodParamsMBean params = method.getMethodParams();
      MethodParamsMBean otherParams = otherMethod.getMethodParams();
      if (null == params && null == otherParams)
        return true;
      else if ((null == params && null != otherParams) ||
        (null != params && null == otherParams))
        return false;

      if (params.getMethodParams().length !=
        otherParams.getMethodParams().length)
        return false;

      for (int i=0; i<params.getMethodParams().length; i++)
      {
        if (!params.getMethodParams()[i].
          equals(otherParams.getMethodParams()[i]))
          return false;
      }
      return true;
    }
    return false;
  }


  private static boolean interfaceNamesAreEqual(
    String intf, String otherIntf)
  {
    // A null interface matches only another null; null paired with a value is unequal in either
    // order, because equals returns false for a null argument.
    if (intf==null && otherIntf==null)
      return true;
    if (intf==null && otherIntf!=null)
      return false;
    return intf.equals(otherIntf)? true: false;
  }


  /**
   * Copy the elements from 'source' to 'target', removing the
   * element specified by 'index'.  The target array's length
   * must equal the source's length - 1.
   *
   * @param index the index of the element to remove from source
   * @param source the source array of the elements to copy
   * @param target the target array to fill
   */
  public static void removeIndexFromArray(int index,
    Object[] source, Object[] target)
  {
    int j = 0;

    // Elements before the removed index are copied to the same positions.
    for (j = 0; j< index; j++)
    {
      target[j] = source[j];
    }

    // After the skipped index, each source element moves down one slot. Example: source {A,B,C,D},
    // index 2, target length 3 gives {A,B,D}. The target must be exactly one shorter than the
    // source, or source[j+1] goes out of bounds.
    for (; j<target.length; j++)
    {
      target[j] = source[j+1];
    }
  }


  private static void logMessage(String message)
  {
    System.out.println("[MBeanUtils] " + message);
  }

  public static void main(String[] args)
  {
    // Removing index 2 ("Gamma") from the four names prints Alpha, Beta, Delta.
    String[] names = {"Alpha", "Beta", "Gamma", "Delta"};
    String[] result = new String[names.length-1];
    MBeanUtils.removeIndexFromArray(2, names, result);
    for (int i=0; i<result.length; i++)
      System.out.println(result[i]);
  }


  /**
   * Add or replace a new MethodMBean to the container transactions.
   */
  public static void addOrReplaceMethodMBean(
    AssemblyDescriptorMBean assemblyDescriptor, MethodMBean method,
    String transAttribute)
  {
    boolean found = false;
    for (int j=0; j<assemblyDescriptor.getContainerTransactions().length; j++)
    {
      ContainerTransactionMBean transaction = assemblyDescriptor.
        getContainerTransactions()[j];

      for (int k=0; k<transaction.getMethods().length; k++)
      {
        if (areIdenticalMethods(transaction.getMethods()[k], method))
        {
          found = true;
          // The method is replaced in place and the transaction attribute is updated on every
          // transaction holding a match, so one method may end up changing several transactions.
          transaction.getMethods()[k] = method;
          transaction.setTransAttribute(transAttribute);
        }
      }
    }

    // A fresh transaction holding only this method is added only when no existing entry matched.
    if (!found)
    {
      // Create a new transaction entry.
      ContainerTransactionMBean transaction = new ContainerTransactionMBeanImpl();
      transaction.setTransAttribute(transAttribute);
      transaction.addMethod(method);
      assemblyDescriptor.addContainerTransaction(transaction);
    }
  }



  /**
   * Modify the class type of CMR field to a new type given by newType
   * parameter.
   *
   * @param descriptor the descriptor containing the CMR field to modify
   * @param oldName the old field name
   * @param newName the new field name
   * @param newType the new field type
   */
  public static void renameCMRField(CompositeMBeanDescriptor descriptor,
    String oldName, String newName, String newType)
  {
    EJBRelationMBean[] ejbRelations = ((EJBJarMBean)descriptor.
      getEJBDescriptor().getEJBJarMBean()).getRelationships(
        ).getEJBRelations();
    for (int i=0; i<ejbRelations.length; i++)
    {
      // Each relation is assumed to have exactly two roles; role 0 and role 1 are checked
      // separately, since either may carry the CMR field.
      CMRFieldMBean cmrField = ejbRelations[i].getEJBRelationshipRoles()[0].
        getCMRField();
      if ( (null != cmrField) && cmrField.getCMRFieldName().equals(oldName))
      {
        cmrField.setCMRFieldName(newName);
        cmrField.setCMRFieldType(newType);
      }

      cmrField = ejbRelations[i].getEJBRelationshipRoles()[1].getCMRField();
      if ( (null != cmrField) && cmrField.getCMRFieldName().equals(oldName))
      {
        cmrField.setCMRFieldName(newName);
        cmrField.setCMRFieldType(newType);
      }
    }
  }


  /**
   * Add a new CMR to the specified CompositeMBeanDescriptor or modify
   * the type of a CMR field if the field already exists.
   *
   * @param descriptor the descriptor containing the EJB to modify
   * @param name the name of the CMR field
   * @param type the type of the CMR field
   */
  public static void addOrReplaceCMRField(
    CompositeMBeanDescriptor descriptor, String name, String type)
  {
    // Renaming a field to its own name only changes the type; when no field with this name exists,
    // nothing is added.
    renameCMRField(descriptor, name, name, type);
  }


  /**
   * Remove a CMP field from the current CMP entity EJB.
   *
   * @param descriptor the descriptor containing the entity EJB
   * @param fieldName the name of the CMP field
   */
  public static void removeCMPField(CompositeMBeanDescriptor descriptor,
    String fieldName)
  {
    EntityMBean entityBean = (EntityMBean)descriptor.getBean();
    CMPFieldMBean[] cmpFields = entityBean.getCMPFields();
    for (int i=0; i<cmpFields.length; i++)
    {
      if (cmpFields[i].getFieldName().equals(fieldName))
      {
        // Each match replaces the field list. After the first removal the loop keeps indexing the
        // old array, so a second match with the same name is removed from the old array, not the
        // updated one.
        CMPFieldMBean[] remaining = new CMPFieldMBean[cmpFields.length-1];
        removeIndexFromArray(i, cmpFields, remaining);
        entityBean.setCMPFields(remaining);
      }
    }

    TableMapMBean[] tableMaps;
    TableMapMBean tableMap = null;

    // Only CMP 2.0 RDBMS beans carry table maps here; any other kind fails the assertion.
    if (descriptor.getRDBMSBean() instanceof WeblogicRDBMSBeanMBean)
    {
      tableMaps = ((WeblogicRDBMSBeanMBean)descriptor.getRDBMSBean()).
        getTableMaps();
      for (int i=0; i<tableMaps.length; i++)
      {
        tableMap = tableMaps[i];
        FieldMapMBean[] fieldMaps = tableMap.getFieldMaps();
        for (int j=0; j< fieldMaps.length; j++)
        {
          if (fieldMaps[j].getCMPField().equals(fieldName))
          {
            // Like the CMP fields, each field map is removed from the array read before its loop.
            FieldMapMBean[] remaining = new FieldMapMBean[fieldMaps.length-1];
            removeIndexFromArray(j, fieldMaps, remaining);
            tableMap.setFieldMaps(remaining);
          }
        }
      }
    }
    else
    {
      Debug.assertion(false, "CMP 1.1 EJB NOT IMPLEMENTED");
    }
  }


  /**
   * Find the CMP field from the given entity EJB.  Return null if the CMP
   * field isnt found.
   *
   * @param descriptor the entity EJB to search the CMPField on
   * @param fieldName the name of the CMPField
   */
  public static CMPFieldMBean findCMPField(
    CompositeMBeanDescriptor descriptor, String fieldName)
  {
    CMPFieldMBean cmpField = null;
    CMPFieldMBean[] cmpFields = ((EntityMBean)descriptor.getBean()).
      getCMPFields();
    for (int i=0; i<cmpFields.length; i++)
    {
      if (cmpFields[i].getFieldName().equals(fieldName))
      {
        cmpField = cmpFields[i];
        break;
      }
    }

    return cmpField;
  }


  /**
   * Find the CMPField of the specified EJB name.
   *
   * @param ejbJar the ejbJar to search the EJB on.
   * @param ejbName the name of the EJB to lookup
   */
  public static CMPFieldCMBean[] findCMPFields(EJBJarCMBean ejbJar,
  String ejbName)
  {
    for (int i=0; i<ejbJar.getCMPEntityBeans().length; i++)
    {
      EntityCMBean entity = ejbJar.getCMPEntityBeans()[i];
      if (entity.getEJBName().equals(ejbName))
      {
        return entity.getCMPFields();
      }
    }

    return null;
  }

  /**
   * Find the CMP field with the given name, or create it if it doesn't
   * exist yet.  When a field is created, a 'CMPFieldAdded' event is fired
   * on the entity and the field name is set on the field bean.
   *
   * @param descriptor the descritor containing the EJB
   * @param fieldName the name of the CMPField
   * @param entity the EntityCMBean owner
   * @param fieldBean the field bean to set the name on
   */
  public static CMPFieldMBean findOrCreateCMPField(
    CompositeMBeanDescriptor descriptor, String fieldName,
    EntityCMBean entity, ICMPFieldBean fieldBean)
  {
    CMPFieldMBean cmpField = findCMPField(descriptor, fieldName);
    if (null == cmpField)
    {
      cmpField = new CMPFieldMBeanImpl();
      cmpField.setFieldName(fieldName);
      ((EntityMBean)descriptor.getBean()).addCMPField(cmpField);
      entity.firePropertyChange("CMPFieldAdded", null, fieldName);
      fieldBean.setFieldName(fieldName);
    }

    return cmpField;
  }


  /**
   * Add a new CMP field to the specified composite descriptor.
   * If no CMP field with this name exists, a new one is created.
   * Map the field to the given column, replacing the current one if any.
   */
  public static void addOrReplaceCMPField(CompositeMBeanDescriptor descriptor,
    String fieldName, String columnName)
  {
    if (null == findCMPField(descriptor, fieldName))
    {
      CMPFieldMBean cmpField = new CMPFieldMBeanImpl();
      cmpField.setFieldName(fieldName);
      ((EntityMBean)descriptor.getBean()).addCMPField(cmpField);
    }

    FieldMapMBean fieldMap = null;
    WeblogicRDBMSBeanMBean rdbmsBean = null;

    if (descriptor.getRDBMSBean() instanceof WeblogicRDBMSBeanMBean)
    {
      rdbmsBean =
        (WeblogicRDBMSBeanMBean)descriptor.getRDBMSBean();
      // The break leaves only the inner loop, so a later table map that also maps this field
      // replaces the earlier match.
      for (int i=0; i<rdbmsBean.getTableMaps().length; i++)
      {
        FieldMapMBean[] fieldMaps = rdbmsBean.getTableMaps()[i].
          getFieldMaps();
        for (int j=0; j<fieldMaps.length; j++)
        {
          if (fieldMaps[j].getCMPField().equals(fieldName))
          {
            fieldMap = fieldMaps[j];
            break;
          }
        }
      }

      // If the field map exists, just set the column name.
      if (null != fieldMap)
        fieldMap.setDBMSColumn(columnName);

      // This is a new FieldMap
      else
      {
        FieldMapMBean newFieldMap = new FieldMapMBeanImpl();
        newFieldMap.setCMPField(fieldName);
        newFieldMap.setDBMSColumn(columnName);

        // Add the fieldMap in a TableMapMBean
        TableMapMBean newTableMap = new TableMapMBeanImpl();
        newTableMap.setTableName("MBeanUtils_UnspecifiedTable");
        newTableMap.addFieldMap(newFieldMap);

        rdbmsBean.addTableMap(newTableMap);
      }

    }
    else
    {
      Debug.assertion(false, "CMP 1.1 EJB NOT IMPLEMENTED");
    }
  }


  /**
   * Set the name of the home interface of the entity/session EJB.
   *
   * @param descriptor the descriptor to use
   * @param homeName the name of the home interface
   */
  public static void setHomeInterfaceName(
    CompositeMBeanDescriptor descriptor, String homeName)
  {
    // Only session and entity beans have a home interface; a message-driven bean fails the
    // assertion.
    if (descriptor.isSession())
      ((SessionMBean)descriptor.getBean()).setHome(homeName);
    else if (descriptor.isEntity())
      ((EntityMBean)descriptor.getBean()).setHome(homeName);
    else
      Debug.assertion(false,
        "Trying to get the home interface of a MessageDriven Bean");
  }

  /**
   * Set the name of the remote interface of the entity/session EJB.
   *
   * @param descriptor the descriptor to use
   * @param remoteName the name of the remote interface
   */
  public static void setRemoteInterfaceName(CompositeMBeanDescriptor descriptor,
    String remoteName)
  {
    // Same rule as the home interface: only session and entity beans have a remote interface.
    if (descriptor.isSession())
      ((SessionMBean)descriptor.getBean()).setRemote(remoteName);
    else if (descriptor.isEntity())
      ((EntityMBean)descriptor.getBean()).setRemote(remoteName);
    else
      Debug.assertion(false,
        "Trying to get the remote interface of a MessageDriven Bean");
  }


  /**
   * Find the following EnterpriseBeanMBean in the descriptor
   * passed in parameter.  Return null if the
   * EnterpriseBeanMBean is not found.
   *
   * @param ejbName the name of the EJB to find
   * @param ejbDescriptor the descriptor to search in
   */
  public static EnterpriseBeanMBean findEJB(String ejbName,
    EJBDescriptorMBean ejbDescriptor)
  {
    EnterpriseBeanMBean[] enterpriseBeans =  CompositeMBeanDescriptor
      .getEnterpriseBeans(ejbDescriptor.getEJBJarMBean());
    for (int i=0; i<enterpriseBeans.length; i++)
    {
      if (enterpriseBeans[i].getEJBName().equals(ejbName))
      {
        return enterpriseBeans[i];
      }
    }

    return null;
  }


  /**
   * Find the specified CompositeMBeanDescriptor in the EJBDescriptorMBean
   * passed in parameter.  Return null if the Composite MBean is not found.
   *
   * @param ejbName the name of the EJB to find
   * @param ejbDescriptor the descriptor to search in
   */
  public static CompositeMBeanDescriptor findEJBByName(String ejbName,
  EJBDescriptorMBean ejbDescriptor)
  {
    CompositeMBeanDescriptor descriptor = null;
    EnterpriseBeanMBean enterpriseBean = findEJB(ejbName, ejbDescriptor);

    if (null != enterpriseBean)
    {
      try
      {
        // The constructor's checked exception is rethrown as an assertion error carrying the stack
        // trace as text, so callers see no checked exception.
        descriptor = new CompositeMBeanDescriptor(enterpriseBean,
          ejbDescriptor);
      }
      catch (WLDeploymentException e)
      {
        throw new weblogic.utils.AssertionError(
          StackTraceUtils.throwable2StackTrace(e));
      }
    }

    return descriptor;
  }


  /**
   * Rename the EJB if found in the EJBDescriptorMBean
   * and update all the references to it in the descriptors.
   * This function will fails with an assertion if the EJB name
   * can't be found.
   *
   * @param ejbDescriptor the descriptor containing the EJB to rename
   * @param oldName the previous EJB name
   * @param newName the new EJB name to set
   */
  public static void renameEntityBean(
    EJBDescriptorMBean ejbDescriptor, String oldName, String newName)
  {
    CompositeMBeanDescriptor descriptor =
      findEJBByName(oldName, ejbDescriptor);
    // The descriptor is dereferenced right after this check, so an unknown old name fails here.
    Debug.assertion(null != descriptor);
    AssemblyDescriptorMBean assemblyDescriptor;
    // The bean itself is renamed first; each section below then updates references that still
    // carry the old name.
    descriptor.setEJBName(newName);

    // Rename the MBeans in the Assembly Descriptor
    assemblyDescriptor = ejbDescriptor.getEJBJarMBean().getAssemblyDescriptor();
    if (null != assemblyDescriptor)
    {
      // Rename the method in the container transactions
      ContainerTransactionMBean[] containerTransactions =
        ejbDescriptor.getEJBJarMBean().getAssemblyDescriptor().
          getContainerTransactions();
      if (null != containerTransactions)
      {
        for (int i=0; i< containerTransactions.length; i++)
        {
          MethodMBean[] methods = containerTransactions[i].getMethods();
          for (int j=0; j<methods.length; j++)
          {
            // oldName is the receiver, so a method entry without an EJB name is skipped instead of
            // throwing.
            if (oldName.equals(methods[j].getEJBName()))
              methods[j].setEJBName(newName);
          }
        }
      }

      // Rename the methods in the method permissions
      MethodPermissionMBean[] methodPermissions =
        ejbDescriptor.getEJBJarMBean().getAssemblyDescriptor().
          getMethodPermissions();
      if (null != methodPermissions)
      {
        for (int i=0; i<methodPermissions.length; i++)
        {
          MethodMBean[] methods = methodPermissions[i].getMethods();
          for (int j=0; j<methods.length; j++)
          {
            if (oldName.equals(methods[j].getEJBName()))
              methods[j].setEJBName(newName);
          }
        }
      }

      // Rename the methods in the exclude list
      if (assemblyDescriptor instanceof
        weblogic.management.descriptors.ejb20.AssemblyDescriptorMBean)
      {
        ExcludeListMBean excludeList = ((weblogic.management.descriptors.
          ejb20.AssemblyDescriptorMBean)assemblyDescriptor).getExcludeList();
        if (null != excludeList)
        {
          MethodMBean[] methods = excludeList.getMethods();
          if (null != methods)
            for (int i=0; i<methods.length; i++)
            {
              if (oldName.equals(methods[i].getEJBName()))
                methods[i].setEJBName(newName);
            }
        }
      }
    }

    // Rename EJB names in the relationships
    if (ejbDescriptor.getEJBJarMBean() instanceof EJBJarMBean)
    {
      EJBJarMBean ejbJarMBean = (EJBJarMBean)ejbDescriptor.getEJBJarMBean();
      if (null != ejbJarMBean.getRelationships())
      {
        EJBRelationMBean[] ejbRelations = ejbJarMBean.getRelationships().
          getEJBRelations();
        if (null != ejbRelations)
        {
          for (int i=0; i<ejbRelations.length; i++)
          {
            // A relation is assumed to always have two roles; a shorter role array throws.
            for (int j=0; j<2; j++)
            {
              EJBRelationshipRoleMBean role = ejbRelations[i].
                getEJBRelationshipRoles()[j];
              if ( (null != role.getRelationshipRoleSource()) &&
                   (oldName.equals(role.getRelationshipRoleSource().
                   getEJBName()))
                 )
              {
                role.getRelationshipRoleSource().setEJBName(newName);
              }
            }
          }
        }
      }
    }

    // Rename ejb names in the transaction-isolation list
    TransactionIsolationMBean[] transactionIsolations = ejbDescriptor.
      getWeblogicEJBJarMBean().getTransactionIsolations();
    // Unlike the other sections, the transaction isolation array is not null-checked.
    for (int i=0; i<transactionIsolations.length; i++)
    {
      MethodMBean[] methods = transactionIsolations[i].getMethods();
      if (null != methods)
      {
        for (int j=0; j<methods.length; j++)
        {
          if (oldName.equals(methods[j].getEJBName()))
            methods[j].setEJBName(newName);
        }
      }
    }

    // Rename ejb names in the idempotents list
    IdempotentMethodsMBean idempotentMethods = ejbDescriptor.
      getWeblogicEJBJarMBean().getIdempotentMethods();
    if (null != idempotentMethods)
    {
      MethodMBean[] methods = idempotentMethods.getMethods();
      if (null != methods)
      {
        for (int i=0; i<methods.length; i++)
        {
          if (oldName.equals(methods[i].getEJBName()))
            methods[i].setEJBName(newName);
        }
      }
    }


    // Rename the ejb name of the invalidation target
    EntityDescriptorMBean entityDescriptor = descriptor.getWlBean().
      getEntityDescriptor();
    if (null != entityDescriptor)
    {
      if ( (null != entityDescriptor.getInvalidationTarget())
        && (oldName.equals(entityDescriptor.getInvalidationTarget().
        getEJBName())) )
      entityDescriptor.getInvalidationTarget().setEJBName(newName);
    }
  }


  /**
   * Find the the connection pool of a specific EJB.  Return null if the
   * connection pool could not be found.
   *
   * @param ejbDescriptor the EJB descriptor to use
   * @param ejbName the name of the EJB that we want to connection pool of
   * @return the connection pool associated with the EJB
   */
  public static String findConnectionPoolName(EJBDescriptorMBean ejbDescriptor,
    String ejbName)
  {
    String poolName = null;
    CompositeMBeanDescriptor descriptor = null;

    try
    {
      descriptor = new CompositeMBeanDescriptor(ejbName, ejbDescriptor);
    }
    catch (WLDeploymentException e)
    {
      throw new weblogic.utils.AssertionError(
        StackTraceUtils.throwable2StackTrace(e));
    }

    String dataSourceName = descriptor.getRDBMSBean().getDataSourceName();
    JDBCDataSourceMBean matchedDataSource = null;
    JDBCDataSourceMBean dataSource = null;
    HashMap dataSources = null;

    try
    {
      // A NullPointerException from the server data lookup is treated as having no data sources,
      // so the method returns null instead of failing.
      dataSources = ServerData.getInstance().getDataSources();
    }
    catch (NullPointerException e)
    {
      dataSources = new HashMap();
    }


    // Find the data source with the EJB's data source name
    for (Iterator i = dataSources.values().iterator(); i.hasNext();)
    {
      dataSource = (JDBCDataSourceMBean) i.next();
      // The first data source whose name matches the bean's data source name decides the pool.
      if (dataSource.getName().equals(dataSourceName))
      {
        matchedDataSource = dataSource;
        break;
      }
    }

    if (null != matchedDataSource)
      poolName = matchedDataSource.getPoolName();

    return poolName;
  }


  /**
   * Find the ejb-local-ref MBean whith the specified name.
   * Return null if the ejb-local-ref can't be found.
   *
   * @param descriptor the descriptor to search the bean on
   * @param refName the ref name to search
   * @return the ejb-local-ref MBean associated with the specified name
   */
  public static EJBLocalRefMBean findEJBLocalRefMBean(CompositeMBeanDescriptor
    descriptor, String refName)
  {
    EJBLocalRefMBean[] localRefs = findLocalRefs(descriptor);
    if (null != localRefs)
    {
      for (int i=0; i<localRefs.length; i++)
      {
        if (localRefs[i].getEJBRefName().equals(refName))
          return localRefs[i];
      }
    }

    return null;
  }


  /**
   * Find the local refs on this EJB. Return null if the EJB does not
   * support local references.
   *
   * @param descriptor the descriptor to use
   * @return the local references for this ejb
   */
  public static EJBLocalRefMBean[] findLocalRefs(
    CompositeMBeanDescriptor descriptor)
  {
    EnterpriseBeanMBean enterpriseBean = descriptor.getBean();
    if (enterpriseBean instanceof weblogic.management.descriptors.ejb20.
      EntityMBean)
      return ((weblogic.management.descriptors.ejb20.EntityMBean)enterpriseBean).
        getEJBLocalRefs();
    else if (enterpriseBean instanceof weblogic.management.descriptors.ejb20.
      SessionMBean)
      return ((weblogic.management.descriptors.ejb20.SessionMBean)enterpriseBean).
        getEJBLocalRefs();
    else if (enterpriseBean instanceof MessageDrivenMBean)
      return ((MessageDrivenMBean)enterpriseBean).getEJBLocalRefs();
    return null;
  }


  /**
   * Find the EJBLocalReferenceDescriptionMBean matching the refName
   * specified.   If create is set to true, return a new instance
   * if the first parameter couldn't be found.  Return null if no
   * EJBLocalReferenceDescriptionMBean can be found and create==false.
   */
  public static EJBLocalReferenceDescriptionMBean
    findOrCreateEJBLocalReferenceDescriptionMBean(
      CompositeMBeanDescriptor descriptor, String refName, boolean create)
  {
    EJBLocalReferenceDescriptionMBean newDescription;
    ReferenceDescriptorMBean referenceDescriptor =
      findOrCreateReferenceDescriptorMBean(descriptor);
    EJBLocalReferenceDescriptionMBean[] ejbLocalReferenceDescriptions =
      referenceDescriptor.getEJBLocalReferenceDescriptions();
    String ejbRefName;

    for (int i=0; i<ejbLocalReferenceDescriptions.length; i++)
    {
      ejbRefName = ejbLocalReferenceDescriptions[i].getEJBRefName();
      // Descriptions with a null ref name are skipped, not treated as errors.
      if ( (null != ejbRefName) && ejbRefName.equals(refName) )
      {
        return ejbLocalReferenceDescriptions[i];
      }
    }

    newDescription = null;
    if (create)
    {
      newDescription = new EJBLocalReferenceDescriptionMBeanImpl();
      newDescription.setEJBRefName(refName);
      referenceDescriptor.addEJBLocalReferenceDescription(newDescription);
    }

    return newDescription;
  }


  public static EJBLocalReferenceDescriptionMBean
    findOrCreateEJBLocalReferenceDescriptorMBean(
      CompositeMBeanDescriptor descriptor, String refName, boolean create)
  {
    return findOrCreateEJBLocalReferenceDescriptionMBean(descriptor, refName,
      create);
  }


  public static EJBLocalRefMBean findOrCreateEJBLocalRefMBean(
    CompositeMBeanDescriptor descriptor, String refName, String jndiName)
  {
    EJBLocalRefMBean localRef = findEJBLocalRefMBean(descriptor, refName);
    if (null == localRef)
    {
      localRef = new EJBLocalRefMBeanImpl();
      localRef.setEJBRefName(refName);

      EnterpriseBeanMBean enterpriseBean = descriptor.getBean();
      if (enterpriseBean instanceof weblogic.management.descriptors.ejb20.
        EntityMBean)
        ((weblogic.management.descriptors.ejb20.EntityMBean)enterpriseBean)
          .addEJBLocalRef(localRef);
      else if (enterpriseBean instanceof weblogic.management.descriptors.ejb20.
        SessionMBean)
        ((weblogic.management.descriptors.ejb20.SessionMBean)enterpriseBean)
        .addEJBLocalRef(localRef);
      else if (enterpriseBean instanceof MessageDrivenMBean)
        ((MessageDrivenMBean)enterpriseBean).addEJBLocalRef(localRef);

      // The reference description is only created together with a new local ref; an existing ref
      // keeps its JNDI mapping unchanged.
      if (null != jndiName)
      {
        ReferenceDescriptorMBean referenceDescriptor =
          findOrCreateReferenceDescriptorMBean(descriptor);

        // The returned array is not used.
        referenceDescriptor.getEJBLocalReferenceDescriptions();
        EJBLocalReferenceDescriptionMBean localDescription = new
          EJBLocalReferenceDescriptionMBeanImpl();
        localDescription.setEJBRefName(refName);
        localDescription.setJNDIName(jndiName);
        referenceDescriptor.addEJBLocalReferenceDescription(localDescription);
      }
    }

    return localRef;
  }


  /**
   * Find the EJBReferenceDescriptionMBean matching the refName
   * specified.   If create is set to true, return a new instance
   * if the first parameter couldn't be found.  Return null if no
   * EJBReferenceDescriptionMBean can be found and create==false.
   */
  public static EJBReferenceDescriptionMBean
    findOrCreateEJBReferenceDescriptionMBean(
      CompositeMBeanDescriptor descriptor, String refName, boolean create)
  {
    EJBReferenceDescriptionMBean newDescription;
    ReferenceDescriptorMBean referenceDescriptor =
      findOrCreateReferenceDescriptorMBean(descriptor);
    EJBReferenceDescriptionMBean[] ejbReferenceDescriptions =
      referenceDescriptor.getEJBReferenceDescriptions();

    for (int i=0; i<ejbReferenceDescriptions.length; i++)
    {
      // Unlike the local-reference search, a description with a null ref name throws here.
      if (ejbReferenceDescriptions[i].getEJBRefName().equals(refName))
      {
        return ejbReferenceDescriptions[i];
      }
    }

    newDescription = null;
    if (create)
    {
      newDescription = new EJBReferenceDescriptionMBeanImpl();
      newDescription.setEJBRefName(refName);
      referenceDescriptor.addEJBReferenceDescription(newDescription);
    }

    return newDescription;
  }

  public static EJBReferenceDescriptionMBean
    findOrCreateEJBReferenceDescriptorMBean(
      CompositeMBeanDescriptor descriptor, String refName, boolean create)
  {
    return findOrCreateEJBReferenceDescriptionMBean(descriptor, refName,
      create);
  }


  public static ReferenceDescriptorMBean findOrCreateReferenceDescriptorMBean(
    CompositeMBeanDescriptor descriptor)
  {
    ReferenceDescriptorMBean referenceDescriptor =
      descriptor.getWlBean().getReferenceDescriptor();
    if (null == referenceDescriptor)
    {
      referenceDescriptor = new ReferenceDescriptorMBeanImpl();
      descriptor.getWlBean().setReferenceDescriptor(referenceDescriptor);
    }

    return referenceDescriptor;
  }


  /**
   * Find the EJBRef MBeans of the given descriptor.
   * Return null if the EJB does not support ejb-ref.
   *
   * @param descriptor the descriptor to seach the refs on
   * @return the ejb refs
   */
  public static EJBRefMBean[] findRefs(CompositeMBeanDescriptor descriptor)
  {
    EnterpriseBeanMBean enterpriseBean = descriptor.getBean();
    if (enterpriseBean instanceof EntityMBean)
      return ((EntityMBean)enterpriseBean).getEJBRefs();
    else if (enterpriseBean instanceof SessionMBean)
      return ((SessionMBean)enterpriseBean).getEJBRefs();
    else
      return null;
  }


  /**
   * find the EJBRefMBean using its name.
   *
   * @param descriptor the descriptor to search on
   * @param refName the name of the ejb-ref
   * @return the EJBRefMBe
   */
  public static EJBRefMBean findEJBRefMBean(CompositeMBeanDescriptor descriptor,
    String refName)
  {
    EJBRefMBean[] refs = findRefs(descriptor);

    if (null != refs)
    {
      for (int i=0; i<refs.length; i++)
        if (refs[i].getEJBRefName().equals(refName))
          return refs[i];
    }
    return null;
  }


  /**
   * Find the ejb-ref matching the refName, or create a new one if does not exist yet.
   * In case the ejb-ref is created, the jndiName is also added in an EJBReferenceDescription MBean.
   * If jndiName is null, no reference description is added.
   */
  public static EJBRefMBean findOrCreateEJBRefMBean(CompositeMBeanDescriptor descriptor, String refName, String jndiName)
  {
    EJBRefMBean ref = findEJBRefMBean(descriptor, refName);

    if (null == ref)
    {
      ref = new EJBRefMBeanImpl();
      ref.setEJBRefName(refName);

      EnterpriseBeanMBean enterpriseBean = descriptor.getBean();
      // The check uses the general entity and session types, but the cast is to the 2.0 types, so
      // a bean of the older descriptor type throws ClassCastException.
      if (enterpriseBean instanceof EntityMBean)
        ((weblogic.management.descriptors.ejb20.EntityMBean)enterpriseBean).addEJBRef(ref);
      else if (enterpriseBean instanceof SessionMBean)
        ((weblogic.management.descriptors.ejb20.SessionMBean)enterpriseBean).addEJBRef(ref);

      if (null != jndiName)
      {
        ReferenceDescriptorMBean referenceDescriptor = findOrCreateReferenceDescriptorMBean(descriptor);

        referenceDescriptor.getEJBReferenceDescriptions();
        EJBReferenceDescriptionMBean description = new EJBReferenceDescriptionMBeanImpl();
        description.setEJBRefName(refName);
        description.setJNDIName(jndiName);
        referenceDescriptor.addEJBReferenceDescription(description);
      }
    }

    return ref;
  }


  /**
   * find the ejb-link-jndi-name on the specified ejb.
   *
   * @param descriptor the descriptor to use
   * @param ejbName the name of the ejb referenced
   * @return the name of ejb-link-jndi-name if any
   */
  public static String findLinkJNDIName(CompositeMBeanDescriptor descriptor,
    String ejbName, boolean isLocal)
  {
    WeblogicEnterpriseBeanMBean[] weblogicEnterpriseBeans;

    weblogicEnterpriseBeans = descriptor.getEJBDescriptor().getWeblogicEJBJarMBean().getWeblogicEnterpriseBeans();
    // The isLocal argument is not consulted; the JNDI name comes from the first WebLogic bean with
    // a matching name.
    for (int i=0; i<weblogicEnterpriseBeans.length; i++)
    {
      if (weblogicEnterpriseBeans[i].getEJBName().equals(ejbName))
      {
        return weblogicEnterpriseBeans[i].getJNDIName();
      }
    }

    return null;
  }


  /**
   * Add or Edit a relationship.
   */
  public static void addOrEditRelationship(IRelationBean relation, EJBJarCMBean ejbJar)
  {
    String relationOriginalName = relation.getRelationOriginalName();
    try
    {
      /**
       * First, let's find or create the ejb-relation.
       */
      EJBDescriptorMBean ejbDescriptor = ejbJar.getEJBDescriptor();
      EJBRelationMBean ejbRelation = findOrCreateRelationMBean(relationOriginalName, ejbDescriptor);

      // Set the relation name
      ejbRelation.setEJBRelationName(relationOriginalName);

      /**
       * Second, let's set the EJBRelationshipRoles.
       */

      // Set the ejb-relationship-roles
      EJBRelationshipRoleMBean role1 = relation.getRole1().toRoleMBean();
      EJBRelationshipRoleMBean role2 = relation.getRole2().toRoleMBean();
      // The role array is replaced with exactly two roles, in the order role1, role2.
      ejbRelation.setEJBRelationshipRoles(new EJBRelationshipRoleMBean[]{role1, role2});

      /**
       * Third, let's find or create the weblogic RDBMS relation.
       */
      WeblogicRDBMSRelationMBean wlRelation;
      int hasCmrFields = ((role1.getCMRField()!=null) && (role2.getCMRField()!=null))?1:0;
      wlRelation = findOrCreateWLRelationMBean(relationOriginalName, ejbDescriptor);

      // Set the relation name
      wlRelation.setRelationName(relationOriginalName);

      /**
       * Fourth, let's set the WeblogicRDBMSRelationMBean.
       */

      // Set the weblogic-relationship-roles
      WeblogicRelationshipRoleMBean sourceWlRole = relation.getSourceRole().toWlRoleMBean();
      WeblogicRelationshipRoleMBean targetWlRole = relation.getTargetRole().toWlRoleMBean();
      // The source role is stored first and the target role second.
      wlRelation.setWeblogicRelationshipRoles(new WeblogicRelationshipRoleMBean[]{sourceWlRole, targetWlRole});
      relation.firePropertyChange("RelationAdded", null, relation.getRelationName());
    }
    catch (ManagementException me) { me.printStackTrace(); }
    catch (InvalidAttributeValueException iave) { iave.printStackTrace(); }
  }


  /**
   * Find the an EJBRelationMBean of creates it if does not exists yet.
   */
  private static EJBRelationMBean findOrCreateRelationMBean(
    String relationName, EJBDescriptorMBean ejbDescriptor)
    throws ManagementException, InvalidAttributeValueException
  {
    EJBRelationMBean relation = null;
    EJBJarMBean ejbJarMBean = (EJBJarMBean)ejbDescriptor.getEJBJarMBean();
    // A missing relationships element is created first, so the lookup below always has a container
    // to read.
    if (null == ejbJarMBean.getRelationships())
      ejbJarMBean.setRelationships(new RelationshipsMBeanImpl());
    EJBRelationMBean[] ejbRelations = ejbJarMBean.getRelationships().getEJBRelations();

    for (int i=0; i<ejbRelations.length; i++)
    {
      if (ejbRelations[i].getEJBRelationName().equals(relationName))
        {
          relation = ejbRelations[i];
          break;
        }
    }

    if (null == relation) // create a new relation.
    {
      logMessage("Didn't find existing relation, creating one:" + relationName);
      relation = new EJBRelationMBeanImpl();
      // Only setName is called here; the caller then sets the relation name.
      relation.setName(relationName);
      // The array is copied one longer, with the new relation appended last.
      EJBRelationMBean[] beans = new EJBRelationMBean[ejbRelations.length+1];
      int i,j;

      for (i=0, j=0; i<ejbRelations.length; i++, j++)
        beans[j] = ejbRelations[i];

      beans[j] = relation;
      ejbJarMBean.getRelationships().setEJBRelations(beans);
    }
    return relation;
  }


  /**
   * Find the WeblogicRDBMSRelationMBean, or create one if does not exist yet.
   */
  private static WeblogicRDBMSRelationMBean findOrCreateWLRelationMBean(
    String relationName, EJBDescriptorMBean ejbDescriptor)
    throws ManagementException, InvalidAttributeValueException
  {
    WeblogicRDBMSRelationMBean wlRelation = null;
    int i=0;
    WeblogicRDBMSJarMBean wlJar = null;
    int jarIndex = 0;

    // Let's first search in the current cmp-weblogic-rdbms-jars for previous relations on the ejbJar.
    for (jarIndex=0 ; jarIndex<ejbDescriptor.getWeblogicRDBMSJar20MBeans().length; jarIndex++)
    {
      WeblogicRDBMSRelationMBean[] weblogicRDBMSRelations = ejbDescriptor.getWeblogicRDBMSJar20MBeans()[jarIndex].
        getWeblogicRDBMSRelations();
      // wlJar ends up as the last jar visited, not the jar where the match was found, because the
      // outer loop keeps running after the inner break.
      wlJar = ejbDescriptor.getWeblogicRDBMSJar20MBeans()[jarIndex];
      for (i=0; i<weblogicRDBMSRelations.length; i++)
      {
        if (weblogicRDBMSRelations[i].getRelationName().equals(relationName))
        {
          wlRelation = weblogicRDBMSRelations[i];
          break;
        }
      }
    }

    // The relation was not found, let's create one.
    if (null == wlRelation)
    {
      wlRelation = new WeblogicRDBMSRelationMBeanImpl();
      wlRelation.setRelationName(relationName);

      // If an existing WeblogicRDBMSJarMBean is not present in the mbean, create one.
      if (null == wlJar)
      {
        wlJar = new WeblogicRDBMSJarMBeanImpl();
        ejbDescriptor.addWeblogicRDBMSJar20MBean(wlJar);
      }
    }

    // Add (replace) the relation in the last weblogic RDBMS jar visited, or in the new one
    wlJar.addWeblogicRDBMSRelation(wlRelation);
    return wlRelation;
  }


  /**
   * Consolidate a map of TableMapMBean[] by aggregating all fieldMaps for tables with the same name.
   */
  public static TableMapMBean[] consolidateMap(TableMapMBean[] tableMaps)
  {
    TableMapMBean[] tableMapsCopy = tableMaps;
    HashMap map = new HashMap();
    for (int i=0; i<tableMaps.length; i++)
    {
      TableMapMBean tableMap = tableMaps[i];
      TableMapMBean existing = (TableMapMBean) map.get(tableMap.getTableName());
      if (null == existing)
      {
        map.put(tableMap.getTableName(), tableMap);
      }
      else // aggregate tableMaps
      {
        // Field maps from a later table map with the same table name are appended to the first one
        // found, which this changes in place.
        for (int j=0; j<tableMap.getFieldMaps().length; j++)
        {
          existing.addFieldMap(tableMap.getFieldMaps()[j]);
        }
      }
    }
    // The result has one entry per distinct table name. Its order follows HashMap iteration, not
    // the input order.
    TableMapMBean[] merged = new TableMapMBean[map.size()];

    Iterator iterator = map.values().iterator();
    int i=0;
    while (iterator.hasNext())
      merged[i++] = (TableMapMBean)iterator.next();

    return merged;
  }
}
