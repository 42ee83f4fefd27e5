/*
 * Declares native methods and loads their library when the class is initialized. It first tries
 * the library by name through the JVM library path, then by full path beside the location this
 * class was loaded from. Each instance carries one long handle, either 0 or the constructor's
 * argument, which GetdctPtr returns. The static GetReady methods need no instance.
 */
package com.lanlevex.api;

import java.io.File;
import java.net.URLDecoder;

public class dctm {

 // Symbol Type
 public static final int dctunknownSymType = 0;
 /**
  * Integer type codes: the sequence runs 0 to 6, and the alias code is 127 rather than 7.
  */
 public static final int dctfuncSymType = 1;
 public static final int dctsetSymType = 2;
 public static final int dctacrSymType = 3;
 public static final int dctparmSymType = 4;
 public static final int dctvarSymType = 5;
 public static final int dcteqnSymType = 6;
 public static final int dctaliasSymType = 127;
 private long dctPtr = 0;// native handle

 static {
  String lib="dctmjni";
  String libNamePostfix="";

  // An os.arch containing 64 (amd64, x86_64, aarch64) or sparcv9 selects dctmjni64; any other
  // architecture uses dctmjni.
  if ( System.getProperty ( "os.arch" ).toLowerCase().indexOf("64")>=0 || System.getProperty ( "os.arch" ).toLowerCase().indexOf("sparcv9")>=0 )
   libNamePostfix="64";

  try {
   // loadLibrary searches java.library.path and adds the platform prefix and extension itself; its
   // UnsatisfiedLinkError starts the fallback below.
   System.loadLibrary(lib+libNamePostfix);
  } catch  ( UnsatisfiedLinkError e ) {
   // fall back to loading the library from the directory holding this class
   String pth=null;
   try {
    String libNamePrefix="";
    String libNameExtension=null;
    String pkgName = null;
    String str = null;
    String[] buf = null;
    StringBuilder sb = new StringBuilder();

    pkgName = Class.forName(dctm.class.getName()).getPackage().getName();

    buf = pkgName.split("\\.");
    for ( String b:buf ) {
     sb.append(b);
     sb.append("/");
    }
    sb.append(dctm.class.getSimpleName());
    sb.append(".class");
    // Finds where this class file was loaded from, as a URL path ending in
    // "com/lanlevex/api/dctm.class".
    str = dctm.class.getClassLoader().getResource(sb.toString()).getPath();
    sb.insert(0,"/");
    // Cuts this class's own path off the end, e.g.
    // file:/opt/app/api.jar!/com/lanlevex/api/dctm.class becomes file:/opt/app/api.jar!.
    str=str.substring(0,str.lastIndexOf(sb.toString()));
    // A trailing ! marks a jar; dropping the last segment leaves the jar's directory, here
    // file:/opt/app.
    if (str.endsWith("!")) {
     int ind=str.lastIndexOf("/");
     if (ind>=0)
      str=str.substring(0,ind);
    }
    // Removes everything up to and including the first colon, so file:/opt/app becomes /opt/app;
    // with no colon, indexOf gives -1 and the string stays whole.
    if (str.indexOf("/")>=0)
     str=str.substring(str.indexOf(":")+1,str.length());
    if ( System.getProperty ( "os.name" ).toLowerCase().indexOf("win") >= 0) {
     libNameExtension=".dll";
    } else if ( System.getProperty ( "os.name" ).toLowerCase().indexOf("mac") >= 0 ) {
     libNamePrefix="lib";
     libNameExtension=".dylib";
    } else {
     libNamePrefix="lib";
     libNameExtension=".so";
    }

    // E.g. /opt/app/libdctmjni64.so on Linux, .dylib on macOS, and no lib prefix with .dll on
    // Windows.
    pth=str + "/"+libNamePrefix+lib+libNamePostfix+libNameExtension;
    // Windows only: makes the path absolute and decodes URL escapes such as %20 back to spaces.
    if ( System.getProperty ( "os.name" ).toLowerCase().indexOf("win") >= 0)
     pth = URLDecoder.decode(new File(pth).getAbsolutePath(),"UTF-8");
   } catch ( Exception ee ) {
    // Any failure while building the path lands here, e.g. getResource returning null makes
    // getPath throw NullPointerException. The caller then gets the original UnsatisfiedLinkError,
    // and the finally block does the same whenever no path was built.
    ee.printStackTrace();
    e.printStackTrace();
    throw e;
   } finally {
    if (pth == null) {
     e.printStackTrace();
     throw e;
    }
   }
   try {
    // System.load needs the absolute file name built above; a failure here propagates and class
    // initialization fails.
    System.load(pth);
   } catch (UnsatisfiedLinkError ee) {
    ee.printStackTrace();
    throw ee;
   }
  }
 }
 public static native int GetReady(String[] msg
 );
 public static native int GetReadyD(String Dir, String[] msg
 );
 public static native int GetReadyL(String NameOfSoFile, String[] msg
 );
 public native int Create(String[] msg
 );
 public native int CreateD(String Dir, String[] msg
 );
 public native int CreateDD(String Dir, String[] msg
 );
 public native int CreateL(String Dir, String[] msg
 );
 public native int Free(
 );
 public native int LoadEx(String GDXName, String[] msg
 );
 public native int LoadWithHandle(long GDXHandle, String[] msg
 );
 public native int NUels(
 );
 public native int UelIndex(String uel
 );
 public native int UelLabel(int n, char[] buf, String[] msg
 );
 public native int NLSyms(
 );
 public native int SymDim(int n
 );
 public native int SymIndex(String SymName
 );
 public native int SymName(int n, String[] symName
 );
 public native int SymText(int n, char[]  buf, String[] msg
 );
 public native int SymType(int n
 );
 public native int SymUserInfo(int n
 );
 public native int SymEntries(int n
 );
 public native int SymOffset(int n
 );
 public native int ColIndex(int n, int[] idx
 );
 public native int RowIndex(int m, int[] idx
 );
 public native int ColUels(int n, int[] idx
  ,int[] cnt
  ,int[] dim
 );
 public native int RowUels(int m, int[] idx
  ,int[] cnt
  ,int[] dim
 );
 public native long FindFirstRowCol(int n, int[] m
  ,int[] ix
 );
 public native int FindNextRowCol(long hdl, int[] dim
 );
 public native void FindClose(long hdl
 );
 public native double MemUsed(
 );
 public native void SetBasicCounts(int nSys
  ,int nUel
  ,int nZDim
 );
 public native void AddUel(String uel
  ,char nDim
 );
 public native void AddSymbol(String symName
  ,int nDim
  ,int typ
  ,int subTyp
  ,String expTxt
 );
 public native void AddSymbolData(int[] idx
 );
 public native void WriteGDX(String GDXName, String[] msg
 );
 public native void WriteGDXWithHandle(long GDXHandle, String[] msg
 );
 public native int NRows(
 );
 public native int NCols(
 );
 public native int LrgDim(
 );
 public long GetdctPtr() {
  return dctPtr;
 }
 public dctm()
 {
 }
 /**
  * Stores an existing handle value for GetdctPtr without checking it; no Java method in this class
  * assigns it afterwards.
  */
 public dctm( long dct )
 {
  this.dctPtr = dct;
 }
}
