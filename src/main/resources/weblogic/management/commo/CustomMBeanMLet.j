<MLET
   CODE="weblogic.management.commo.ModelMBeanTypeMBean"
   ARCHIVE="@mjfFileName"
   NAME="WeblogicManagement:Type=CustomMBeanType,Name=@packageDescriptor@mBeanName">
   <ARG TYPE="java.lang.String" VALUE="@packageDescriptor@mBeanName">
   <ARG TYPE="java.lang.String" VALUE="null">
   <ARG TYPE="java.lang.String" VALUE="@mBeanName.mbi">
   <ARG TYPE="java.lang.String" VALUE="@packageDescriptor@mBeanIntfFileName">
   <ARG TYPE="java.lang.String" VALUE="weblogic.management.commo.CommoModelMBean">
   <ARG TYPE="java.lang.String" VALUE="null">
</MLET>
@start rule: package
@packageName.@end rule: package
