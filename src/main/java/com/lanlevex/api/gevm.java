/*
 * Loads its native library when the class is initialized, first by name and otherwise by full path
 * beside this class's own location, then exposes that library through native methods. Integer
 * constants name codes and String constants name option keys. Many natives can pass results back
 * through array parameters. The String-returning natives are private and are reached through
 * public wrappers that supply and discard the message array. Each instance holds one long handle,
 * either 0 or the constructor's argument, returned by GetgevPtr.
 */
package com.lanlevex.api;

import java.io.File;
import java.net.URLDecoder;

public class gevm {

 /**
  * Codes 0 to 2; the gevSolver group reuses the same values, so a bare int does not show which
  * group it came from.
  */
 public static final int gevdoErr = 0;
 public static final int gevdoStat = 1;
 public static final int gevdoLog = 2;
 public static final int gevSolverSameStreams = 0;
 public static final int gevSolverQuiet = 1;
 public static final int gevSolverOwnFile = 2;
 /**
  * This group runs from 1 to 5 with no 0 entry, unlike the two groups above.
  */
 public static final int gevSolveLinkCallScript = 1;
 public static final int gevSolveLinkCallModule = 2;
 public static final int gevSolveLinkAsyncGrid = 3;
 public static final int gevSolveLinkAsyncSimulate = 4;
 public static final int gevSolveLinkLoadLibrary = 5;
 /**
  * String keys: each value equals the constant's name without the gev prefix, e.g. gevIterLim is
  * IterLim.
  */
 public static final String gevAlgFileType = "AlgFileType";
 public static final String gevGamsVersion = "GamsVersion";
 public static final String gevLogOption = "LogOption";
 public static final String gevReform = "Reform";
 public static final String gevIDEFlag = "IDEFlag";
 public static final String gevDomLim = "DomLim";
 public static final String gevIterLim = "IterLim";
 public static final String gevNodeLim = "NodeLim";
 public static final String gevSysOut = "SysOut";
 public static final String gevInteger1 = "Integer1";
 public static final String gevInteger2 = "Integer2";
 public static final String gevInteger3 = "Integer3";
 public static final String gevInteger4 = "Integer4";
 public static final String gevInteger5 = "Integer5";
 public static final String gevGenSolver = "GenSolver";
 public static final String gevCurSolver = "CurSolver";
 public static final String gevPageWidth = "PageWidth";
 public static final String gevPageSize = "PageSize";
 public static final String gevKeep = "Keep";
 public static final String gevThreadsRaw = "ThreadsRaw";
 public static final String gevFDOpt = "FDOpt";
 public static final String gevOptCR = "OptCR";
 public static final String gevOptCA = "OptCA";
 public static final String gevResLim = "ResLim";
 public static final String gevWorkSpace = "WorkSpace";
 public static final String gevWorkFactor = "WorkFactor";
 public static final String gevCutOff = "CutOff";
 public static final String gevUseCutOff = "UseCutOff";
 public static final String gevCheat = "Cheat";
 public static final String gevUseCheat = "UseCheat";
 public static final String gevTryInt = "TryInt";
 public static final String gevReal1 = "Real1";
 public static final String gevReal2 = "Real2";
 public static final String gevReal3 = "Real3";
 public static final String gevReal4 = "Real4";
 public static final String gevReal5 = "Real5";
 public static final String gevHeapLimit = "HeapLimit";
 public static final String gevFDDelta = "FDDelta";
 public static final String gevNameCtrFile = "NameCtrFile";
 public static final String gevNameLogFile = "NameLogFile";
 public static final String gevNameStaFile = "NameStaFile";
 public static final String gevNameScrDir = "NameScrDir";
 public static final String gevNameGamsDate = "NameGamsDate";
 public static final String gevNameGamsTime = "NameGamsTime";
 public static final String gevNameSysDir = "NameSysDir";
 public static final String gevNameWrkDir = "NameWrkDir";
 public static final String gevNameCurDir = "NameCurDir";
 public static final String gevLicense1 = "License1";
 public static final String gevLicense2 = "License2";
 public static final String gevLicense3 = "License3";
 public static final String gevLicense4 = "License4";
 public static final String gevLicense5 = "License5";
 public static final String gevNameMatrix = "NameMatrix";
 public static final String gevNameInstr = "NameInstr";
 public static final String gevNameParams = "NameParams";
 public static final String gevNameScrExt = "NameScrExt";
 public static final String gevNameScenFile = "NameScenFile";
 public static final String gevNameExtFFile = "NameExtFFile";
 private long gevPtr = 0;// native handle

 static {
  String lib="gevmjni";
  String libNamePostfix="";

  // Selects gevmjni64 when os.arch contains 64 or sparcv9, otherwise gevmjni; loadLibrary tries
  // only that one name.
  if ( System.getProperty ( "os.arch" ).toLowerCase().indexOf("64")>=0 || System.getProperty ( "os.arch" ).toLowerCase().indexOf("sparcv9")>=0 )
   libNamePostfix="64";

  try {
   // Succeeds when the library is on java.library.path; here the JVM adds prefix and extension,
   // unlike the manual path built below.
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

    pkgName = Class.forName(gevm.class.getName()).getPackage().getName();

    // Turns com.lanlevex.api into com/lanlevex/api/ and then appends gevm.class, giving the
    // resource name of this class file.
    buf = pkgName.split("\\.");
    for ( String b:buf ) {
     sb.append(b);
     sb.append("/");
    }
    sb.append(gevm.class.getSimpleName());
    sb.append(".class");
    // Finds where this class file was loaded from, as a URL path ending in
    // "com/lanlevex/api/gevm.class".
    str = gevm.class.getClassLoader().getResource(sb.toString()).getPath();
    sb.insert(0,"/");
    // The leading slash added above makes the cut land just before the package path, e.g.
    // /usr/lib/app/classes/com/lanlevex/api/gevm.class yields /usr/lib/app/classes.
    str=str.substring(0,str.lastIndexOf(sb.toString()));
    // For a jar the string reads like file:/usr/lib/app/api.jar! at this point; cutting at the
    // last slash leaves file:/usr/lib/app, the jar's directory.
    if (str.endsWith("!")) {
     int ind=str.lastIndexOf("/");
     if (ind>=0)
      str=str.substring(0,ind);
    }
    // Trims only strings that contain a slash, up to and including the first colon, which removes
    // a file: scheme; without a colon the whole string stays.
    if (str.indexOf("/")>=0)
     str=str.substring(str.indexOf(":")+1,str.length());
    // Name parts by os.name in the 64-bit case: Windows gets gevmjni64.dll, macOS
    // libgevmjni64.dylib and anything else libgevmjni64.so.
    if ( System.getProperty ( "os.name" ).toLowerCase().indexOf("win") >= 0) {
     libNameExtension=".dll";
    } else if ( System.getProperty ( "os.name" ).toLowerCase().indexOf("mac") >= 0 ) {
     libNamePrefix="lib";
     libNameExtension=".dylib";
    } else {
     libNamePrefix="lib";
     libNameExtension=".so";
    }

    pth=str + "/"+libNamePrefix+lib+libNamePostfix+libNameExtension;
    // Windows only: makes the path absolute and decodes URL escapes, so %20 turns back into a
    // space.
    if ( System.getProperty ( "os.name" ).toLowerCase().indexOf("win") >= 0)
     pth = URLDecoder.decode(new File(pth).getAbsolutePath(),"UTF-8");
   } catch ( Exception ee ) {
    // Reached if anything above throws, e.g. getResource returning null makes getPath throw
    // NullPointerException; the caller sees the first UnsatisfiedLinkError, not this exception.
    ee.printStackTrace();
    e.printStackTrace();
    throw e;
   } finally {
    // Also rethrows the first error whenever no path was built, so System.load is never reached
    // with null.
    if (pth == null) {
     e.printStackTrace();
     throw e;
    }
   }
   try {
    // A failure here is printed and rethrown, so class initialization fails.
    System.load(pth);
   } catch (UnsatisfiedLinkError ee) {
    ee.printStackTrace();
    throw ee;
   }
  }
 }
 /**
  * These are static, so they can be called before any instance exists; the other natives are
  * instance methods.
  */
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
 public native int CreateL(String NameOfSoFile, String[] msg
 );
 public native int Free(
 );
 /**
  * Values such as callBackPtr cross as plain long numbers here and in CompleteEnvironment and
  * TerminateSet, with no check on the Java side.
  */
 public native void RegisterWriteCallback(String idtifier
  ,boolean deleteData
  ,long callBackPtr
 );
 public native void CompleteEnvironment(long valGetRTLIBDIR
  ,long valGetRTGMSDIR
  ,long valGetRTELVDAT
  ,long valGetRTGAMSIDEFLAG
 );
 public native int InitEnvironmentLegacy(String CntrFileName
 );
 /**
  * The long[] handle can carry a value back to the caller; RestoreLogStat and
  * RestoreLogStatRewrite take a long[] of the same form.
  */
 public native boolean SwitchLogStat(int Action
  ,String LogName
  ,boolean LogAppend
  ,String StatName
  ,boolean StatAppend
  ,String  fName
  ,long lstLogFile
  ,long[] handle
 );
 public native long GetLShandle(
 );
 public native boolean RestoreLogStat(long[] handle
 );
 public native boolean RestoreLogStatRewrite(long[] handle
 );
 public native void Log(String S
 );
 public native void LogPChar(String pS
 );
 public native void Stat(String S
 );
 public native void StatC(String S
 );
 public native void StatPChar(String pS
 );
 public native void StatAudit(String pS
 );
 public native void StatCon(
 );
 public native void StatCoff(
 );
 public native void StatEOF(
 );
 public native void StatSysout(
 );
 public native void StatAddE(int EquNr
  ,String ErrTxt
 );
 public native void StatAddV(int VarNr
  ,String ErrTxt
 );
 public native void StatAddJ(int VarNr
  ,int NrVar
  ,String ErrTxt
 );
 public native void StatEject(
 );
 public native void StatEdit(char Ch
 );
 public native void StatE(String PName
  ,int LNr
  ,String LText
 );
 public native void StatV(String PName
  ,int LNr
  ,String LText
 );
 public native void StatT(
 );
 public native void StatA(String S
 );
 public native void StatB(String S
 );
 public native void LogStat(String S
 );
 public native void LogStatNoC(String S
 );
 public native void LogStatPChar(String pS
 );
 public native void LogStatFlush(
 );
 public native int StatAppend(String S
  ,String[] msg
 );
 public native void MIPReport(long v1
  ,double v2
  ,int v3
  ,double v4
  ,double v5
 );
 public native int GetSlvExeInfo(String solver
  ,String[] info
 );
 public native int GetSlvLibInfo(String solver
  ,String[] isFail
  ,String[] isSucc
  ,int[] isDirect
 );
 public native int CapabilityCheck(int sId
  ,String name
  ,boolean[] checkKind
 );
 public native int SolverVisibility(String solver
  ,boolean[] isVisible
  ,boolean[] isPrivate
 );
 public native int NumSolvers(
 );
 public native int Solver2Id(String askedName
 );
 /**
  * The long[] handle and String[] msg arrays can carry values back; a long handle of the same type
  * then feeds CallSolverHandleStatus, CallSolverHandleDelete and CallSolverHandleCollect.
  */
 public native int CallSolver(long msgLevel
  ,String selectedSolver
  ,String prFileName
  ,int modelType
  ,int solRep
  ,String CWD
  ,String callerIdt
  ,double resUsage
  ,int iterUsage
  ,int domUsage
  ,double ctrOpt
  ,double ctrWarning
  ,long[] handle
  ,String[] msg
 );
 public native int CallSolverHandleStatus(long handle
 );
 public native int CallSolverHandleDelete(long[] handle
 );
 /**
  * Accepts several handles at once plus a waitNanos limit, where the other two handle methods take
  * only one.
  */
 public native int CallSolverHandleCollect(long[] handles
  ,long waitNanos
 );
 /**
  * Options are looked up by String name, the same type as the key constants at the top. Int and
  * double values have public natives here, while string values go through the GetStrOpt wrapper.
  */
 public native int GetIntOpt(String name
 );
 public native double GetDblOpt(String name
 );
 public native void SetIntOpt(String name
  ,int val
 );
 public native void SetDblOpt(String name
  ,double val
 );
 public native void SetStrOpt(String name
  ,String val
 );
 public native void SynchronizeOpt(long InputOutput
 );
 public native double TimeJNow(
 );
 public native double TimeDiff(
 );
 public native double TimeDiffStart(
 );
 public native void TimeSetStart(
 );
 public native void TerminateUninstall(
 );
 public native void TerminateInstall(
 );
 public native void TerminateSet(long v1
  ,long v2
 );
 public native boolean TerminateGet(
 );
 public native void TerminateClear(
 );
 public native void TerminateRaise(
 );
 /**
  * Reports its two long values through the array parameters funcPtr and dataPtr.
  */
 public native void TerminateGetHandler(long[] funcPtr
  ,long[] dataPtr
 );
 public native int WriteModelInstance(String dashIVal
  ,long lineNr
  ,int[] jobNrAddr
 );
 public native int DuplicateScratchDir(String srcDir
  ,String trgDir
  ,String[] msg
 );
 /**
  * InitJacLegacy gets a long[] handle that FreeJacLegacy also takes; the evaluation methods in
  * between take a plain long first argument instead.
  */
 public native int InitJacLegacy(long[] handle
  ,long gevHandle
 );
 public native void SetColRowPermLegacy(long v1
  ,int v2
  ,int[] v3
  ,int v4
  ,int[] v5
 );
 public native void SetJacPermLegacy(long v1
  ,int v2
  ,int[] v3
  ,int[] v4
 );
 public native int EvalNewPointLegacy(long v1
  ,double[] v2
 );
 public native int EvalJacLegacy(long gevHandle
  ,int col
  ,double[] value
  ,double[] sgnFN_ConstColor
  ,double[] lastEvalFN_LastEvalColor
  ,int[] nlFlagFN_InfoEntry
  ,int[] colAddr
 );
 /**
  * Same as EvalJacLegacy plus an int[] idMap parameter before the value array.
  */
 public native int EvalJacLegacyX(long v1
  ,int col
  ,int[] idMap
  ,double[] value
  ,double[] sgnFN_ConstColor
  ,double[] lastEvalFN_LastEvalColor
  ,int[] nlFlagFN_InfoEntry
  ,int[] colAddr
 );
 public native int NextNLLegacy(long v1
  ,int col
 );
 public native int RowGms2SlvLegacy(long v1
  ,int np
 );
 public native void FreeJacLegacy(long[] handle
 );
 public native long GetALGX(
 );
 public native void SkipIOLegacySet(boolean value
 );
 public native int Threads(
 );
 private native String GetAnchor( String retval, String[] msg
 );
 /**
  * Allocates a fresh one-element message array on each call and drops it afterwards, so any
  * message the native side writes there is lost; the native result is returned unchanged.
  */
 public String GetAnchor( String retval )
 {
  return GetAnchor(retval, new String[1]);
 }
 /**
  * Same wrapper pattern as GetAnchor: a private native takes the message array, and the public
  * overload hides it.
  */
 private native String GetSolver( int solverId, String[] msg
 );
 public String GetSolver( int solverId )
 {
  return GetSolver(solverId, new String[1]);
 }
 private native String GetCurrentSolver(long gevHandle, String[] msg
 );
 public String GetCurrentSolver(long gevHandle)
 {
  return GetCurrentSolver(gevHandle, new String[1]);
 }
 private native String GetSolverDefault( int solverType, String[] msg
 );
 public String GetSolverDefault( int solverType )
 {
  return GetSolverDefault(solverType, new String[1]);
 }
 private native String Id2Solver( int num, String[] msg
 );
 public String Id2Solver( int num )
 {
  return Id2Solver(num, new String[1]);
 }
 private native String CallSolverNextGridDir(String[] msg
 );
 public String CallSolverNextGridDir()
 {
  return CallSolverNextGridDir(new String[1]);
 }
 private native String GetStrOpt(String option, String[] msg
 );
 public String GetStrOpt(String option)
 {
  return GetStrOpt(option, new String[1]);
 }
 private native String GetScratchName(String extension, String[] msg
 );
 public String GetScratchName(String extension)
 {
  // Every public String wrapper in this class follows this new String[1] pattern.
  return GetScratchName(extension, new String[1]);
 }
 /**
  * Returns the constructor argument, or 0 when the instance was built without one; no Java method
  * in this class changes it.
  */
 public long GetgevPtr() {
  return gevPtr;
 }
 public gevm()
 {
 }
 /**
  * Wraps an existing handle value without checking it.
  */
 public gevm( long gev )
 {
  this.gevPtr = gev;
 }
}
