@packageStatement

import java.io.*;
@importStatements

public class @generated_class_name extends @extendsType @implementsTypes
{
@classBody
@serviceMethod
}
@start rule: serviceMethodStart
  public void @methodName
  {
    response.setContentType("text/html");
    @outType out;
    @streamType
@end rule: serviceMethodStart
@start rule: serviceMethodEnd
    @finallyBlock
  }
@end rule: serviceMethodEnd
