package com.lanlevex.api;

import java.io.File;
import java.net.URL;
import java.net.URLDecoder;

/**
 * The signal class contains the native declarations for interacting with GAMS API. 
 *
 */
public class signal
{
  // Native library loading
  static
  {
    String libName = "utiljni";
    String suffix = "";
    // Any 64-bit arch name, such as "amd64", selects "utiljni64". Other names select "utiljni".
    if ( System.getProperty("os.arch").toLowerCase().indexOf("64") >= 0 ||
         System.getProperty("os.arch").toLowerCase().indexOf("sparcv9") >= 0 )
      suffix = "64";

    // Check to see if it is loadable that way
    try
    {
      System.loadLibrary ( libName + suffix );
    }
    catch (UnsatisfiedLinkError ule)
    {
      // It wasn't, find directory path removing class name from resource
      String path = null;
      try
      {
        // The gmd class is used only to find where this package was loaded from.
        String packName = Class.forName( gmd.class.getName() ).getPackage().getName();
        StringBuilder builder = new StringBuilder();
        for ( String dir : packName.split("\\.") )
          builder.append(dir).append("/");
        builder.append( gmd.class.getSimpleName() ).append(".class");
        URL url = gmd.class.getClassLoader().getResource ( builder.toString() );
        builder.insert(0,"/");
        String pathStr = url.getPath();
        // Cut the resource name off the class URL, leaving the jar or class-path root. For
        // example, "file:/opt/x.jar!/com/lanlevex/api/gmd.class" becomes "file:/opt/x.jar!".
        pathStr = pathStr.substring( 0 , pathStr.lastIndexOf( builder.toString() ) );
        // A trailing "!" means the class came from a jar, so drop the jar file name to get the
        // directory that holds it.
        if ( pathStr.endsWith("!") )
        {
          int idx = pathStr.lastIndexOf("/");
          if (idx >=0)
            pathStr = pathStr.substring(0,idx);
        }
        // Strip a URL scheme, a colon before the first slash, so "file:/opt" becomes "/opt"; a
        // drive colon, as in "/C:/opt", stays.
        if ( pathStr.indexOf(":") >= 0 && pathStr.indexOf(":") < pathStr.indexOf("/") )
          pathStr = pathStr.substring( pathStr.indexOf(":")+1 , pathStr.length() );

        String preFix="";
        String postFix="";
        String os = System.getProperty("os.name").toLowerCase();
        if ( os.indexOf( "win" ) >= 0 ) // windows
          postFix = ".dll";
        else if ( os.indexOf( "mac" ) >= 0 ) // mac
        {
          preFix = "lib";
          postFix = ".dylib";
        }
        else // posix
        {
          preFix = "lib";
          postFix = ".so";
        }
        // Builds the platform file name, such as "libutiljni64.so" on Linux.
        path = pathStr + "/" + preFix + libName + suffix + postFix;
        // URL paths are percent-encoded on every system; a "+" in them is no blank.
        path = URLDecoder.decode( new File ( path ).getAbsolutePath().replace( "+" , "%2B" ) , "UTF-8" );
      }
      catch ( Exception ex )
      {
        ex.printStackTrace();
        ule.printStackTrace();
        throw ule;
      }
      finally
      {
        // Rethrow the original link error whenever no path could be built.
        if ( path == null )
        {
          ule.printStackTrace();
          throw ule;
        }
      }
      // Attempt to load library from path
      try
      {
        System.load( path );
      }
      catch ( UnsatisfiedLinkError ule2 )
      {
        ule2.printStackTrace();
        throw ule2;
      }
    }
  }

  /**
   * Sets an environment variable 
   * @param name The name of the environment variable
   * @param value The value to set the environment variable with
   * @return Whether the environment variable was set successfully or not
   */
  public static native boolean setEnvironment( String name , String value );
  
  /**
   * Read the GAMS location from the registry.
   * @param location The out parameter that stores the GAMS location.
   * @return Whether the GAMS location was read from the registry successfully or not
   */
  public static native boolean readGAMSLocationFromWindowRegistry( String[] location );
  
  /**
   * Sends an interrupt message to a signal handler process.
   * @param handle The handle of the signal handler process
   * @return Whether the interrupt message was sent successfully or not
   */
  public static native boolean sendInterruptMessage(String handle);
  
}
