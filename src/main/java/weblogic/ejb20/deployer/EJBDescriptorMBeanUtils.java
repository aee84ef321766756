package weblogic.ejb20.deployer;
//SKELETON
public class EJBDescriptorMBeanUtils {
}
