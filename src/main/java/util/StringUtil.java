/*
 * Turns a throwable's printed stack trace, including any causes, into a single String.
 */
package util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StringUtil {

  public static String stackTraceToString(Throwable e){
    StringWriter writer = new StringWriter();
    e.printStackTrace(new PrintWriter(writer));
    return writer.toString();
  }
}
