package com.lanlevex.api;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The class GAMSworkspace implements GAMS Workspace, a bridge between the client applications and 
 * the GAMS system. It facilitates the management of models and databases. Models and databases are 
 * managed by the workspace by handles. GAMSWorkspace is typically used to create elements such as 
 * GAMSDatabase, GAMSJob, GAMSModelInstance, GAMSCheckpoint, and GAMSOptions.
 * <P> 
 * A typical usage of the workspace is to create GAMSJob's either from GAM source code or GAMSLIB 
 * and run the job to solve the embedded math model. The running and solving is performed by a 
 * standalone GAMS process, which is the way how the gams is executed from the command line.
 * <P>
 * When a workspace is not explicitly specified, the GAMS system directory is searched from a 
 * set of possible locations on the machine that executes the API. It is important to point out 
 * that this discovery step requires a successful read access to Windows Registries in the 
 * Windows platform, which might fail when the user does not have sufficient privilege. In the 
 * case of Mac OS and Linux, searching is limited to environment variables.
 * <P>
 * When a workspace is not explicitly specified, a temporary working directory is created in the 
 * working directory path located in the GAMS global.
 * <P>
 * GAMSWorkspace provides the version information of the GAMS system used by the API.
 */
public class GAMSWorkspace
{

// Private members   
	private String wsWorkingDirectory = null;
	private String wsSystemDirectory = null;
	private boolean wsIsUsingTmpWorkingDir = false;
	private GAMSGlobals.DebugLevel wsDebugLevel = GAMSGlobals.DebugLevel.OFF;

	private Map<String, GAMSJob> wsJobs;
	private Map<String, GAMSDatabase> wsDatabases;
	private Map<String, GAMSCheckpoint> wsCheckpoints;
	private Map<String, GAMSModelInstance> wsModelInstances;

	private int wsJobCount = 0;
	private int wsDBCount = 0;
	private int wsCPCount = 0;
	private int wsMICount = 0;
	
	private String wsGAMSVersion = GAMSGlobals.EMPTY_STRING;
	private int wsGAMSRelease;
	private int wsGAMSSubRel;
	private int wsGAMSGoldRel;
	
	private static final String API_VERSION = "24.5.1";
	private static int API_MAJOR_RELEASE = Integer.parseInt(API_VERSION.split("\\.")[0]);
	private static int API_SUB_RELEASE = Integer.parseInt(API_VERSION.split("\\.")[1]);
	private static int API_GOLD_RELEASE = Integer.parseInt(API_VERSION.split("\\.")[2]);
	    	    
// Constructor 
	
	/** The constructor creates a GAMSWorkspace using the default working directory path 
	 * prescribed in the GAMS global and the default debug level GAMSGlobals.OFF. The system 
	 * directory is derived automatically.
	 */
	public GAMSWorkspace()
	{
		this(null, null, GAMSGlobals.DebugLevel.OFF);
	}

	/** The constructor creates a GAMSWorkspace using paths and debug level from the 
	 * struct GAMSWorkspaceInfo. 
	 * @param pWorkspaceInfo A struct GAMSWorkspaceInfo holding the working directory path, the 
	 * system directory path, and the debug level.
	 * @throws GAMSException Indicates that GAMSWorkspaceInfo either is null or holds invalid data 
	 */
	public GAMSWorkspace(GAMSWorkspaceInfo pWorkspaceInfo)
	{
		if (pWorkspaceInfo == null)
		{
			throw new GAMSException("Error creating a workspace from a NULL GAMSWorkspaceInfo instance.");
		}
		initializeAttributes( 
				pWorkspaceInfo.workingDirectory, 
				pWorkspaceInfo.systemDirectory, 
				pWorkspaceInfo.debugLevel );
	}
	
	/** The constructor creates a GAMSSWorkspace using the specified working directory parh and 
	 * the specified system directory path.
	 * @param pWorkingDirectory The working directory path to be used by this workspace instance.
	 * @param pSystemDirectory The system directory path to be used by this workspace instance.
	 * @param pDebugLevel The debug level to be used by this workspace instance.
	 * @throws GAMSException Indicated that either one of the paths is invalid
	 */
	public GAMSWorkspace(String pWorkingDirectory, String pSystemDirectory, 
			GAMSGlobals.DebugLevel pDebugLevel)
	{
		initializeAttributes(
				pWorkingDirectory,
				pSystemDirectory,
				pDebugLevel);
	}
	
	/** This functions initializes all the attributes after they have been verified.
	 * @param pWorkingDirectory The working directory
	 * @param pSystemDirectory The system directory
	 * @param pDebugLevel The debug level
	 */
	private void initializeAttributes(
			String pWorkingDirectory, 
			String pSystemDirectory, 
			GAMSGlobals.DebugLevel pDebugLevel )
	{
		if ( pDebugLevel == null )
		{
			wsDebugLevel = GAMSGlobals.DebugLevel.OFF;
		}
		else
		{
			wsDebugLevel = pDebugLevel;
		}
		// GAMSOOAPIDEBUG, when set, overrides both the argument and the null default; its value is
		// lowercased before lookup.
		String debugSetting = System.getenv("GAMSOOAPIDEBUG");
		if ( debugSetting != null )
		{
			wsDebugLevel = GAMSGlobals.DebugLevel.lookup( debugSetting.toLowerCase() );
		}
		// The working directory is resolved before the system directory because
		// verifySystemDirectory compares against wsWorkingDirectory and scans it for stray
		// libraries; swapping these two lines would make that check see null.
		wsWorkingDirectory = verifyWorkingDirectory( pWorkingDirectory );
		wsSystemDirectory = verifySystemDirectory( pSystemDirectory );
		wsCheckpoints = Collections.synchronizedMap( new HashMap< String, GAMSCheckpoint >() );
		wsModelInstances = Collections.synchronizedMap( new HashMap<String, GAMSModelInstance>() );
		wsDatabases = Collections.synchronizedMap( new HashMap<String, GAMSDatabase>() );
		wsJobs = Collections.synchronizedMap( new HashMap<String, GAMSJob>() );
		// Runs last because it launches gams from wsSystemDirectory with wsWorkingDirectory as the
		// process directory, so both must already be set.
		getVersionInfo();
	}
	
	/** This function reads version information from GAMS distribution.
	 */
	private void getVersionInfo() {
		List<String> cmdList = new ArrayList<String>();
		cmdList.add( wsSystemDirectory + GAMSGlobals.FILE_SEPARATOR + "gams" );
		cmdList.add("audit");
		cmdList.add("lo=3");
		ProcessBuilder pb = new ProcessBuilder( cmdList );
		pb.directory( new File( wsWorkingDirectory ) );
		BufferedReader bsr = null;
		Process p = null;
		try {
			p = pb.start();
			bsr = new  BufferedReader(new InputStreamReader( p.getInputStream() ) );
			StringBuffer output = new StringBuffer( GAMSGlobals.EMPTY_STRING );
			String line = null;
			// Lines are appended without separators, so tokens split across lines are only
			// separated if the lines themselves end or begin with whitespace.
			while( (line = bsr.readLine() ) != null ) {
				output.append( line );
			}
			// The output stream is drained before waitFor so the child cannot block on a full
			// pipe.
			bsr.close();
			int exitValue = p.waitFor();
			try {
				// First attempt: the version is taken as the second whitespace-separated token of
				// the audit output; if that token does not split into three integers, the catch
				// below retries with the fifth token.
				wsGAMSVersion = output.toString().split( "\\s+" )[1];
				String[] distrInfo = wsGAMSVersion.split( "\\." );
				wsGAMSRelease = Integer.parseInt(distrInfo[0]);
				wsGAMSSubRel = Integer.parseInt(distrInfo[1]);
				wsGAMSGoldRel = Integer.parseInt(distrInfo[2]);
			} catch( Exception e ) {
				String [] versionInfo = output.toString().split("\\s+");
				// Fewer than five tokens means neither layout matched; the fallback path
				// additionally requires exactly three dot-separated parts, e.g. "24.5.1" gives
				// release 24, sub 5, gold 1.
				if( versionInfo.length < 5 ) {
					throw new GAMSException( "Error retrieving GAMS release information" );
				}
				wsGAMSVersion = versionInfo[4];
				String[] distrInfo = wsGAMSVersion.split("\\.");
				if( distrInfo.length != 3 ) {
					throw new GAMSException("Error retrieving GAMS release information");
				}
				// A NumberFormatException here escapes to the outer catch and is wrapped with its
				// cause.
				wsGAMSRelease = Integer.parseInt( distrInfo[ 0 ] );
				wsGAMSSubRel = Integer.parseInt( distrInfo[ 1 ] );
				wsGAMSGoldRel = Integer.parseInt( distrInfo[ 2 ] );
			}
			// The exit code is checked only after parsing, so a failing audit that still printed a
			// parsable version is reported as an error, while a parse failure is reported first.
			if( exitValue != 0 ) {
				throw new GAMSException( "Error retrieving GAMS release information" );
			}
		} catch (NumberFormatException e) {
			throw (GAMSException) new GAMSException( "Could not successfully retrieve GAMS release information" )
				.initCause( e );
		} catch (IOException e) {
			throw (GAMSException) new GAMSException( "Could not successfully retrieve GAMS release information" )
				.initCause( e );
		} catch (InterruptedException e) {
			throw (GAMSException) new GAMSException("Could not successfully retrieve GAMS release information")
				.initCause( e );
		} finally {
			// Also on a failed read or parse: the reader is closed and the process destroyed.
			try {
				if( bsr != null ) bsr.close();
			} catch (IOException e) {}
			if( p != null ) p.destroy();
		}
		// A mismatch only prints a warning; the comparison is on the full version string, so
		// "24.5.1" against "24.5.2" warns.
		if( ! wsGAMSVersion.equals( API_VERSION ) )
		{
			System.out.println(
					"--- Warning: The GAMS version [" + wsGAMSVersion + 
					"] differs from the API version [" + API_VERSION + "]." );
		}
	}
	
	/** This function verifies a given working directory path. It takes care the case that the path is
	 * null, which means that the workspace should use a temporary path named after the current time. 
	 * @param pDirectory The given directory path.
	 * @return A valid absolute directory path
	 */
	private String verifyWorkingDirectory( String pDirectory )
	{
		String retVal;
		// Reset first so the flag reflects only this call; it becomes true only when a fresh
		// timestamped directory is actually created.
		wsIsUsingTmpWorkingDir = false;
		if ( pDirectory == null )
		{
			String workingParent = GAMSGlobals.workingDirectory;
			Date dNow = new Date();
			SimpleDateFormat ft = new SimpleDateFormat("yyyyMMdd_HHmmss");
			// The directory name has one-second resolution, e.g. "20240102_030405"; a second
			// workspace created within the same second fails mkdir and falls back to the parent
			// directory.
			File dir = new File( workingParent, ft.format( dNow ) );
			if ( dir.mkdir() )
			{
				wsIsUsingTmpWorkingDir = true;
				retVal = getCanonicalPath( dir );
			}
			else
			{
				// Fallback uses the global working directory itself, and the flag stays false so
				// finalize never deletes it.
				retVal = getCanonicalPath( new File(workingParent) );
			}
		}
		else
		{
			// Blank or whitespace-only paths are rejected rather than resolved to the current
			// directory.
			if ( pDirectory.trim().equals( GAMSGlobals.EMPTY_STRING ) )
			{
				throw new GAMSException( "directory path with empty string does not exist!" );
			}
			String rDirectory = getCanonicalPath( new File(pDirectory) );
			File dir = new File( rDirectory );
			if( dir.exists() )
			{
				if( ! dir.isDirectory() )
				{
					throw new GAMSException( "[" + pDirectory + "] is not a directory!" );
				}
				else 
				{
					retVal = getCanonicalPath( dir );
				}
			}
			else
			{
				// mkdir creates only the last path element; a missing parent makes this branch
				// throw.
				if ( dir.mkdir() )
				{
					retVal = getCanonicalPath( dir );
				}
				else 
				{
					throw new GAMSException(
							"could not create directory [" + pDirectory
							+ "], not a valid working directory!" );
				}
			}
		}
		return retVal;
	}
	
	/** This function resolves an absolute path including system-dependent case or 
	 * aliasing variants.
	 * @param pFile The file/path
	 * @return The canonical path
	 */
	private String getCanonicalPath( File pFile )
	{
		String retVal = null;
		try 
		{
			retVal = pFile.getCanonicalPath();
		}
		catch ( IOException e )
		{
            // If the canonical form cannot be resolved, the absolute path is used instead so
            // callers always receive a non-null string.
            retVal = pFile.getAbsolutePath();
		}
		return retVal;
	}

	/** This function attempts to find GAMS from
	 * <br> (1) the PATH environment variable
	 * <br> (2) an alternative location depending on the OS:
	 * - the Windows registry on Windows
	 * - LD_LIBRARY_PATH on Linux
	 * - DYLD_LIBRARY_PATH on Mac OS
	 * If both are found and differ while debugging, a warning is printed and 
	 * the directory from PATH is used.
	 * 
	 * @return The found GAMS system directory
	 */
	private String findGAMS()
	{
		// First, let's try the PATH environment variable.
		String retVal = searchGAMSIn( System.getenv("PATH") );
		// With debugging off the first hit on PATH wins and the alternative source is never
		// consulted; with debugging on both are looked up so a disagreement can be reported.
		if ( retVal != null && wsDebugLevel == GAMSGlobals.DebugLevel.OFF )
		{
			return retVal;
		}
		String retVal2 = findGAMSFromAlternativeEnvironment();
		if ( retVal2 != null && wsDebugLevel == GAMSGlobals.DebugLevel.OFF )
		{
			return retVal2;
		}
		if ( retVal != null )
		{
			// Paths are compared as canonical strings, so two spellings of the same directory that
			// canonicalize identically produce no warning.
			if ( retVal2 != null && ! retVal.equals( retVal2 ) )
			{
				String altEnv = null;
				switch ( GAMSGlobals.getOSType() )
				{
				case WINDOWS:
					altEnv = "window registry [gams.location]";
					break;
				case MAC:
					altEnv = "DYLD_LIBRARY PATH environment variable";
					break;
				default:
					altEnv = "LD_LIBRARY PATH environment variable";
					break;
				}
				System.out.println(
						"--- Warning: Found a GAMS system directory [" + retVal + "]"
						+ " from PATH environment variable" );
				System.out.println(
						"---          and another [" + retVal2 + "]"
								+ " from " + altEnv + ". The latter is ignored." );
			}
			return retVal;
		}
		else
		{
			return retVal2;
		}
	}
	
	/** This function reads the environment variable or windows registry 
	 * depending on the OS type to find the gams location 
	 * @return The location obtained from the registry or environment variable.
	 */
	private String findGAMSFromAlternativeEnvironment()
	{
		// A one-element array serves as an out-parameter for the registry reader, which fills
		// rValue[0].
		String[] rValue = new String[1];
		rValue[0] = GAMSGlobals.EMPTY_STRING;
		
		GAMSGlobals.OSType osType = GAMSGlobals.getOSType();
		if ( osType == GAMSGlobals.OSType.UNKNOWN )
		{
			throw new GAMSException( "Could not identify the operating system of the run-time system!" );
		}
		else if ( osType == GAMSGlobals.OSType.WINDOWS )
		{
			// For Windows, read the location from the registry.
			signal.readGAMSLocationFromWindowRegistry( rValue );
		}
		else if (osType == GAMSGlobals.OSType.MAC) 
		{
			// For Mac OS, read its gams location from the DYLD_LIBRARY_PATH environment variable.
			rValue[0] = System.getenv("DYLD_LIBRARY_PATH");
		}
		else
		{
			// Otherwise, read its gams location from the LD_LIBRARY_PATH environment variable.
			rValue[0] = System.getenv("LD_LIBRARY_PATH");
		}
		// Null or empty results from the environment lookups make searchGAMSIn return null.
		return searchGAMSIn( rValue[0] );
	}

	/** This function detects whether GAM is in a path of semicolon or colon separated
	 * list of directories.
	 * @param pPathString A string of system path.
	 * @return If detected - The directory in the pPathString.
	 *         Otherwise null is returned.
	 */
	private String searchGAMSIn( String pPathString )
	{
		String retVal = null;
		String gamsExe = "gams";
		// Returns null on a null or empty path list; the first directory containing the executable
		// wins, in path order.
		if ( pPathString != null && pPathString.length() != 0 )
		{
			if( GAMSGlobals.getOSType() == GAMSGlobals.OSType.WINDOWS ) 
			{
				gamsExe += ".exe";
			}
			String [] pathArr = pPathString.split( GAMSGlobals.PATH_SEPARATOR );
			for( String path: pathArr ) 
			{
				// isFile rejects a directory named gams, so only a regular file counts as a hit.
				File f = new File( path, gamsExe );
				if( f.isFile() )
				{
					retVal = getCanonicalPath( new File( path ) );
					break;
				}
			}
		}
		return retVal;
	}

	/** This function prepends a directory to the system path environment variable.
	 * @param pDirectory The directory to be prepended
	 * @return true if successful; false otherwise
	 */
	private boolean addToSystemPath( String pDirectory )
	{
		boolean retVal = true;
		
		// Read the current environment PATH variable.
		String pathValue = System.getenv( "PATH" );
		if( pathValue == null ) 
		{
			// The boolean result is returned to the caller, which ignores it.
			retVal = signal.setEnvironment("PATH", pDirectory);
		}
		else if (! pathValue.startsWith( pDirectory + GAMSGlobals.PATH_SEPARATOR ) )
		{
			retVal = signal.setEnvironment("PATH", 
					pDirectory + GAMSGlobals.PATH_SEPARATOR + pathValue);
		}
		return retVal;
	}

	/** This function verifies a system directory pointed to by pPath whether it is valid
	 * or not. If pPath is null, it tries to find the directory from the current system
	 * environment.
	 * @param pPath Input directory path, which might be an empty string/null.
	 * @return If success, returns an absolute system directory path.
	 * @throws GAMSException Indicates it fails to find a valid system directory.
	 */
	private String verifySystemDirectory( String pPath )
	{
		String retVal = null;
		if ( pPath == null )
		{
			retVal = findGAMS();
			if ( retVal == null )
			{
				throw new GAMSException(
						"GAMS system directory is both not specified and not found "
						+ "from your environment!" );
			}
		}
		else
		{
			if ( pPath.trim().equals( GAMSGlobals.EMPTY_STRING ) )
			{
				throw new GAMSException("directory path with empty string does not exist!");
			}
			String rPath = getCanonicalPath( new File( pPath ) );
			File dir = new File( rPath );
			if ( ! dir.exists() )
			{
				throw new GAMSException("directory [" + pPath + "] does not exist!");
			}
			else
			{
				if ( ! dir.isDirectory() )
				{
					throw new GAMSException("[" + pPath + "] is not a directory!");
				}
				else 
				{
					retVal = getCanonicalPath ( dir );
				}
			}
		}
		// optgams.def must exist in the directory for it to count as a GAMS system directory; this
		// applies to both the found and the given path.
		if( ! new File( retVal, "optgams.def" ).exists() )
		{
			throw new GAMSException(
					"Either the directory [" + retVal + "]"
					+ " is not a valid GAMS system directory"
					+ ", or file ["
					+ "optgams.def" + "] under the directory is missing!" );
		}
		
		String libPrefix = GAMSGlobals.EMPTY_STRING;
		String extension = GAMSGlobals.EMPTY_STRING;
		String bitsPostfix = GAMSGlobals.EMPTY_STRING;
		GAMSGlobals.OSType osType = GAMSGlobals.getOSType();
		if( osType == GAMSGlobals.OSType.UNKNOWN )
		{
			throw new GAMSException( "Could not identify the operating system of the run-time system!" );
		}
		else if( osType == GAMSGlobals.OSType.WINDOWS )
		{
			extension = ".dll";
		}
		else if ( osType == GAMSGlobals.OSType.MAC )
		{
			libPrefix = "lib";
			extension = ".dylib";
		} 
		else
		{
			libPrefix = "lib";
			extension = ".so";
		}
		// The presence of the 64-bit library decides the bitness of the installation and must
		// match the JVM's architecture in both directions; other architecture values skip the
		// check and leave bitsPostfix empty.
		File libFile = new File( retVal, libPrefix + "joatdclib64" + extension );
		GAMSGlobals.ArchType archType = GAMSGlobals.getArchType();
		if ( archType == GAMSGlobals.ArchType.ARCH_32_BITS )
		{
			if ( libFile.exists() )
			{
				throw new GAMSException(
						"Expect 32-bit GAMS system in [" + retVal + "],"
								+ " but found 64-bit instead!" );
			}
		}
		else if (archType == GAMSGlobals.ArchType.ARCH_64_BITS)
		{
			bitsPostfix = "64";
			if ( ! libFile.exists() )
			{
				throw new GAMSException(
						"Expect 64-bit GAMS system in [" + retVal + "],"
							+ " but found 32-bit instead!" );
			}
		}
		// The stray-library scan is skipped when both directories are the same, compared
		// case-insensitively, since the libraries there are the system's own.
		if ( ! retVal.equalsIgnoreCase( wsWorkingDirectory ) ) 
		{
			String[] gmsLibs = { "gamsxdc", "gdxdc", "gmdcc", "joatdc", "optdc" };
			for( String lib: gmsLibs )
			{
				// Example name on Linux 64-bit: "lib" + "gdxdc" + "lib" + "64" + ".so" gives
				// "libgdxdclib64.so".
				String libName = libPrefix + lib + "lib" + bitsPostfix + extension;
				File libCheck = new File( wsWorkingDirectory, libName );
				if ( libCheck.exists() )
				{
					System.out.println( "--- Warning: Found library [" + libName + "] in" +
							" the Working Directory [" + wsWorkingDirectory + "]." );
					System.out.println( "---          This could cause a problem when it is a different version than" );
					System.out.println( "---          the one in the System Directory [" + retVal + "]." );
				}
			}
		}
		// Only on Windows is the system directory prepended to PATH.
		if ( GAMSGlobals.getOSType() == GAMSGlobals.OSType.WINDOWS )
		{
			addToSystemPath( retVal );
		}
		return retVal;
	}

	/** This function checks whether the working and system directories
	 * are valid.
	 * @return true = if the directories are valid; otherwise false is returned.
	 */
	private boolean hasValidDirectories()
	{
		return ( wsWorkingDirectory != null && wsSystemDirectory != null );
	}
	
	/** This function calls <libname>lib and returns the name of model library routine.
	 * @param pLibName The name needed for <libname>lib to run
	 * @param pModelName The name of the model
	 * @return The name of the model gams file
	 */
	private String callLib( String pLibName, String pModelName ) 
	{
		if( pModelName == null || pModelName.length() == 0 ) 
		{
			throw new GAMSException("Model name is either a null or empty string");
		}
		assert( pLibName != null );
		assert( hasValidDirectories() ): getClass() + ": directories are not properly initialized";
		List<String> cmdList = new ArrayList<String>();
		// The executable name is the library name plus "lib", e.g. "gams" becomes "gamslib"; the
		// model name and target directory are passed as arguments.
		cmdList.add( wsSystemDirectory + GAMSGlobals.FILE_SEPARATOR + pLibName + "lib" );
		cmdList.add( pModelName );
		cmdList.add( wsWorkingDirectory );
		assert(cmdList!=null && cmdList.size() > 0): getClass() 
		    + ": lib process arguments are not properly initialized";
		ProcessBuilder pb = new ProcessBuilder( cmdList );
		try {
			Process p = pb.start();
			// Output is only read at high debug levels; otherwise it is never drained, so a child
			// writing a lot could stall on a full pipe.
			if( wsDebugLevel.isHigherThan( GAMSGlobals.DebugLevel.KEEP_FILES ) ) {
				BufferedReader bsr = new  BufferedReader(new InputStreamReader( p.getInputStream() ) );
				String line = null;
				System.out.println( "JavaAPI Standard Output::" );
				while( (line = bsr.readLine() ) != null ) {
					System.out.println( line );
				}
				System.out.println();
			}
			p.waitFor();
			int exitCode = p.exitValue();
			// Destroyed before the exit code is checked, so a nonzero exit leaves no pipe open.
			p.destroy();
			if( exitCode != 0 ) {
				throw new GAMSException(pLibName + "lib unsuccessfully terminates with exit code : " + exitCode );
			}
		} catch (IOException e) {
			throw (GAMSException) new GAMSException( "Could not successfully run [" + pLibName + "lib]" )
					.initCause( e );
		} catch (InterruptedException e) {
			throw (GAMSException) new GAMSException( "Could not wait until [" + pLibName + "lib] finishes execution" )
					.initCause( e );
		}
		// The returned name is relative, so addJobFromFile receives just "<model>.gms".
		return pModelName + ".gms";
	}
	
	/** This function creates a new job from a gaimslib model.
	 * @param pModelName Name of the model
	 * @return The created GAMSJob
	 */
	public GAMSJob addJobFromGamsLib( String pModelName ) 
	{
		return addJobFromFile( callLib( "gams", pModelName ) );
	}
	
	/** This function creates a new job from a testlib model.
	 * @param pModelName Name of the model
	 * @return The created GAMSJob
	 */
	public GAMSJob addJobFromTestLib( String pModelName ) 
	{
		return addJobFromFile( callLib( "test", pModelName ) );
	}
	
	/** This function creates a new job from a datalib model.
	 * @param pModelName Name of the model
	 * @return The created GAMSJob
	 */
	public GAMSJob addJobFromDataLib( String pModelName ) 
	{
		return addJobFromFile( callLib( "data", pModelName ) );
	}
	
	/** This function creates a new job from a finlib model.
	 * @param pModelName Name of the model
	 * @return The created GAMSJob
	 */
	public GAMSJob addJobFromFinLib( String pModelName ) 
	{
		return addJobFromFile( callLib( "fin", pModelName ) );
	}
	
	/** This function creates a new job from an emplib model.
	 * @param pModelName Name of the model
	 * @return The created GAMSJob
	 */
	public GAMSJob addJobFromEmpLib( String pModelName ) 
	{
		return addJobFromFile( callLib( "emp", pModelName ) );
	}
	
	/** This function creates a new job from an apilib model.
	 * @param pModelName Name of the model
	 * @return The created GAMSJob
	 */
	public GAMSJob addJobFromApiLib( String pModelName ) 
	{
		return addJobFromFile( callLib( "api", pModelName ) );
	}
	
	/** This function creates a new job from a noalib model.
	 * @param pModelName Name of the model
	 * @return The created GAMSJob
	 */
	public GAMSJob addJobFromNoaLib( String pModelName ) 
	{
		return addJobFromFile( callLib( "noa", pModelName ) );
	}
	
	/** This is a convenience function for creating a job from a file with a generated name.
	 * @param pGmsFile The gams file
	 * @return The created GAMSJob instance.
	 */
	public GAMSJob addJobFromFile( String pGmsFile )
	{
		return GAMSJob.fromFile( this,
				pGmsFile, null, null );
	}

	/** This is a convenience function for creating a job from a file
	 * @param pGmsFile The gams file
	 * @param pJobName The name of creating job
	 * @return The created GAMSJob instance.
	 */
	public GAMSJob addJobFromFile( String pGmsFile, String pJobName )
	{
		return GAMSJob.fromFile( this,
				pGmsFile, pJobName, null );
	}

	/** This is a convenience function for creating a job from a file
	 * @param pGmsFile A compiled gams modification file
	 * @param pCheckpoint The checkpoint used by the job.
	 * @param pJobName The optional name for the creating job
	 * @return The created GAMSJob instance
	 */
	public GAMSJob addJobFromFile( String pGmsFile, GAMSCheckpoint pCheckpoint, String pJobName )
	{
		return GAMSJob.fromFile( this,
				pGmsFile, pJobName, pCheckpoint );
	}

	/** This is a convenience function for adding a GAMSDatabase with a generated name
	 * @param pGDXFile The exsiting gdx file
	 * @return The created GAMSDatabase instance.
	 */
	public GAMSDatabase addDatabaseFromGDX( String pGDXFile )
	{
		return addDatabaseFromGDX( pGDXFile, null );
	}

	/** This is a convenience function for adding a GAMSDatabase 
	 * @param pGDXFile The existing gdx file
	 * @param pDatabaseName The optional name for the creating database.
	 * @return The created GAMSDatabase instance.
	 */
	public GAMSDatabase addDatabaseFromGDX( String pGDXFile, String pDatabaseName )
	{
		// The name is checked before ".gdx" is appended, so an empty name is rejected rather than
		// turned into ".gdx".
		if( pGDXFile == null || pGDXFile.length() == 0 ) {
			throw new GAMSException("Could not create GAMSDatabase instance a null or empty file name");
		}
		if( ! pGDXFile.endsWith(".gdx") ) {
			pGDXFile += ".gdx";
		}
		File absFile = new File(pGDXFile);
		// A bare file name without a parent is resolved against the working directory; names with
		// any directory part are resolved against the process's current directory.
		if ( absFile.getParent() == null )
		{
			absFile = new File( wsWorkingDirectory, pGDXFile );
		}
		if( ! absFile.exists() ) 
		{
			throw new GAMSException("Could not create GAMSDatabase instance from non-existing gdx file ["
				     + pGDXFile + "]" );
		}
		pGDXFile = absFile.getAbsolutePath();
		return new GAMSDatabase( pGDXFile, this, pDatabaseName ); 
	}
	
	/** This function creates a GAMSDatabase from a gdx file under exactly the given name, such as
	 * the result database of a GAMSJob, which is named after its gdx file.
	 * @param pGDXFile The absolute path of the existing gdx file
	 * @param pDatabaseName The name of the creating database
	 * @return The created GAMSDatabase instance.
	 */
	GAMSDatabase addDatabaseFromForcedNameGDX( String pGDXFile, String pDatabaseName )
	{
		wsDatabases.put( pDatabaseName, null );
		return new GAMSDatabase( pGDXFile, this, pDatabaseName, true );
	}

	/** This function prints a debug message when the debug level is at least the given one.
	 * @param pMessage The message
	 * @param pLevel The value of the lowest debug level that prints it
	 */
	void debugMessage( String pMessage, int pLevel )
	{
		if ( wsDebugLevel.value() >= pLevel )
		{
			System.out.println( pMessage );
		}
	}

	/** The function verifies a given or generates a valid checkpoint name of GAMSCheckpoint.
	 * @param pCheckpointName An optional name specified for the checkpoint.
	 * @return The checkpoint name
	 */
	synchronized String verifyCheckpointName( String pCheckpointName )
	{
		if ( pCheckpointName == null || pCheckpointName.length() == 0 )
		{
			// Generated names combine the scratch prefix, a type tag and a running counter, e.g.
			// prefix + "gcp" + "3"; the counter only grows and is never reused.
			pCheckpointName = GAMSGlobals.scratchFilePrefix +
					"gcp" + Integer.toString(++wsCPCount);
		}
		boolean existed = false;
		// A taken name, whether supplied or generated, is replaced by the next generated one, so
		// the loop always ends with existed false and the throw below is never reached.
		while ( ( existed = wsCheckpoints.containsKey( pCheckpointName ) ) )
		{
			// The counter is an int, so it cannot exceed Integer.MAX_VALUE; this guard is hit only
			// when it equals the maximum.
			if ( wsCPCount >= Integer.MAX_VALUE )
			{
				throw new GAMSException(
						"The enumeration of a checkpoint name reaches its"
								+ " maximum limit!" );
			}
			pCheckpointName = GAMSGlobals.scratchFilePrefix +
					"gcp" + Integer.toString(++wsCPCount);
		}
		if ( ! existed )
		{
			// Registers the name with a null value to reserve it; later calls see the key and move
			// on.
			wsCheckpoints.put( pCheckpointName, null );
			return pCheckpointName;
		}
		else
		{
			throw new GAMSException(
					"GAMSCheckpoint instance with name [" + pCheckpointName
					+ "] already exists!" );
		}
	}
	
	/**
	 * This function verifies a given or generates a valid database name of GAMSDatabase.
	 * @param pDatabaseName An optional name specified for the database.
	 * @return The database name
	 */
	synchronized String verifyDatabaseName( String pDatabaseName )
	{
		return verifyDatabaseName( pDatabaseName, true );
	}

	/**
	 * This function verifies a given or generates a valid database name of GAMSDatabase.
	 * @param pDatabaseName An optional name specified for the database.
	 * @param pReserve Whether the name is taken now; otherwise it is only a name not yet taken.
	 * @return The database name
	 */
	synchronized String verifyDatabaseName( String pDatabaseName, boolean pReserve )
	{
		if( pDatabaseName == null || pDatabaseName.length() == 0 )
		{
			pDatabaseName =  GAMSGlobals.scratchFilePrefix +
					"gdb" + Integer.toString(++wsDBCount);
		}
		boolean existed = false;
		while((existed = existsDBName( pDatabaseName )))
		{
			if( wsDBCount >= Integer.MAX_VALUE )
			{
				throw new GAMSException("The enumeration of a database name reaches its maximum limit!");
			}
			pDatabaseName =  GAMSGlobals.scratchFilePrefix +
					"gdb" + Integer.toString(++wsDBCount);
		}
		// As with checkpoints, the loop only exits with existed false, so a supplied duplicate
		// name is silently renamed instead of raising an error.
		if( ! existed ) 
		{
			if( pReserve )
			{
				wsDatabases.put( pDatabaseName, null );
			}
		}
		else 
		{
			throw new GAMSException("GAMSDatabase instance with name ["
				     + pDatabaseName + "] already exists!" );
		}
		return pDatabaseName;
	}
	
	/**
	 * This function verifies a given or generates a valid job name of GAMSJob.
	 * @param pJobName An optional name specified for the job.
	 * @return A valid job name.
	 */
	synchronized String verifyJobName( String pJobName )
	{
		if( pJobName == null || pJobName.length() == 0 )
		{
			pJobName =  GAMSGlobals.scratchFilePrefix +
					"gjo" + Integer.toString(++wsJobCount);
		}
		boolean existed = false;
		while( ( existed = containsJob( pJobName ) ) )
		{
			if( wsJobCount >= Integer.MAX_VALUE )
			{
				throw new GAMSException("The enumeration of a job name reaches its maximum limit!");
			}
			pJobName =  GAMSGlobals.scratchFilePrefix +
					"gjo" + Integer.toString(++wsJobCount);
		}
		if ( ! existed )
		{
			wsJobs.put( pJobName, null );
		}
		else
		{
			throw new GAMSException( "GAMSJob instance with name [" + pJobName
					+ "] already exists!" );
		}
		return pJobName;
	}
	
	/**
	 * This function verifies a given or generates a valid model instance name of GAMSModelInstance.
	 * @param pModelInstanceName An optional name specified for the model instance.
	 * @return A valid model instance name.
	 */
	synchronized String verifyModelInstanceName( String pModelInstanceName )
	{
		if( pModelInstanceName == null || pModelInstanceName.length() == 0 )
		{
			pModelInstanceName =  GAMSGlobals.scratchFilePrefix +
					"gmi" + Integer.toString(++wsMICount);
		}
		// Renaming follows the same rules as for jobs, and the limit check tests wsJobCount, not
		// wsMICount.
		boolean existed = false;
		while( ( existed = containsMI( pModelInstanceName ) ) )
		{
			if( wsJobCount >= Integer.MAX_VALUE )
			{
				throw new GAMSException("The enumeration of a job name reaches its maximum limit!");
			}
			pModelInstanceName =  GAMSGlobals.scratchFilePrefix +
					"gmi" + Integer.toString(++wsMICount);
		}
		if ( ! existed )
		{
			wsModelInstances.put( pModelInstanceName, null );
		}
		return pModelInstanceName;
	}
	
	/**
	 * This function checks within workspace if a GAMSJob instance with the given name exists.
	 * @param pJobName The job name whose existence is to be checked.
	 * @return True if there is a job with the given name; otherwise false is returned.
	 */
	boolean containsJob( String pJobName )
	{
		return wsJobs.containsKey( pJobName );
	}
	
	/**
	 * This function checks within workspace if a GAMSModelInstance with the given name exists.
	 * @param pMIName The model instance name whose existence is to be checked.
	 * @return True if there is a model instance with the given name; otherwise false is returned.
	 */
	boolean containsMI( String pMIName )
	{
		return wsModelInstances.containsKey( pMIName );
	}
	
	/**
	 * This function returns the gams solver option file extension of the 
	 * given GAMS model type.
	 * @param pModelType The number given the GAMS model
	 * @return The appropriate option file extension.
	 */
	String optFileExtension( int pModelType )
	{
		// Model types 0 and 1 use "opt"; 2 to 9 give "op2" to "op9", 10 to 99 give "o10" to "o99",
		// and 100 or more give the bare number, e.g. 123 gives "123".
		if( pModelType < 2 )
		{
			return "opt";
		}
		return  ( pModelType < 10 )? "op" + pModelType: 
			    ( pModelType < 100 )? "o" + pModelType: GAMSGlobals.EMPTY_STRING + pModelType;
	}

	/**
	 * This is a convenience function for creating a job from a source string with a generated name.
	 * @param pSource The gams compiled source string.
	 * @return The created GAMSJob instance.
	 */
	public GAMSJob addJobFromString( String pSource )
	{
		return addJobFromString( pSource, null, null );
	}

	/**
	 * This is a convenience function for creating a job from a source string.
	 * @param pSource The gams compiled modification source string
	 * @param pCheckpoint The checkpoint used by the job.
	 * @return The created GAMSJob instance.
	 */
	public GAMSJob addJobFromString( String pSource, GAMSCheckpoint pCheckpoint )
	{
		return addJobFromString( pSource, pCheckpoint, null );
	}

	/**
	 * This is a convenience function for creating a job from a source string.
	 * @param pSource The gams compiled modifiation source string
	 * @param pCheckpoint The checkpoint used by the job.
	 * @param pJobName The optional name for the creating job.
	 * @return The created GAMSJob instance.
	 */
	public GAMSJob addJobFromString( String pSource, GAMSCheckpoint pCheckpoint, String pJobName )
	{
		// Null and empty sources are rejected here, before GAMSJob is involved.
		if( pSource == null || pSource.length() == 0 ) {
			throw new GAMSException("Could not add job from a null or empty string");
		}
		return GAMSJob.fromString( this,
				pSource, pCheckpoint, pJobName );
	}

	/**
	 * This function checks within workspace if a GAMSDatabase instance with the given name exists.
	 * @param pDatabaseName The database name whose existence is to be checked.
	 * @return True if there is a database with the given name; otherwise false is returned.
	 */
	boolean existsDBName( String pDatabaseName )
	{
		return wsDatabases.containsKey( pDatabaseName );
	}

	/**
	 *  This is a convenience function for creating a database with a generated name.
	 * @return The GAMSDatabase instance that can point to a GDXDatabase object.
	 */
	public GAMSDatabase addDatabase()
	{
		// The cast selects the String overload; a bare null would be ambiguous with the
		// GAMSDatabase overload.
		return addDatabase((String) null);
	}

	/**
	 * This is a convenience function for creating a database.
	 * @param pDatabaseName The optional name for the creating database.
	 * @return The GAMSDatabase instance that can point to a GDXDatabase object.
	 */
	public GAMSDatabase addDatabase( String pDatabaseName )
	{
		return new GAMSDatabase( this, pDatabaseName );
	}

	/**
	 * This is a convenience function for creating a database from another database.
	 * @param pSourceDatabase Another GAMS database.
	 * @return The GAMSDatabase instance that can point to a GDXDatabase object.
	 */
	public GAMSDatabase addDatabase( GAMSDatabase pSourceDatabase )
	{
		return new GAMSDatabase( this, pSourceDatabase );
	}

	/**
	 * This is a convenience function for creating a database from another GAMSDatabase.
	 * @param pSourceDatabase Another GAMS database.
	 * @param pDatabaseName The optional name for the creating database.
	 * @return The GAMSDatabase instance that can point to a GDXDatabase object.
	 */
	public GAMSDatabase addDatabase( GAMSDatabase pSourceDatabase, String pDatabaseName )
	{
		return new GAMSDatabase( this, pSourceDatabase, pDatabaseName );
	}

	/**
	 * This is a convenience function for creating a checkpoint with a generated name.
	 * @return The GAMSCheckpoint instance that can point to a checkpoint object.
	 */
	public GAMSCheckpoint addCheckpoint()
	{
		return addCheckpoint( null );
	}

	/**
	 * This is a convenience function for creating a checkpoint.
	 * @param pCheckpointName The optional name for the creating checkpoint.
	 * @return The GAMSCheckpoint instance that can point to a checkpoint object.
	 */
	public GAMSCheckpoint addCheckpoint( String pCheckpointName )
	{
		return new GAMSCheckpoint( this, pCheckpointName );
	}

	/**
	 * This is a convenience function for creating a GAMSOptions.
	 * @return The options created.
	 */
	public GAMSOptions addOptions()
	{
		return new GAMSOptions( this );
	}

	/**
	 * This is a convenience function for creating a GAMSOptions from another GAMSOptions.
	 * @param pOptions A GAMSOptions object.
	 * @return The options created.
	 */
	public GAMSOptions addOptions( GAMSOptions pOptions )
	{
		return new GAMSOptions( this, pOptions, null );
	}

	/**
	 * This is a convenience function for creating a GAMSOptions from file.
	 * @param pParameterFileName A GAMS option file.
	 * @return The options created.
	 */
	public GAMSOptions addOptions( String pParameterFileName )
	{
		return new GAMSOptions( this, null, pParameterFileName );
	}
	
	/** This function returns the specified working directory.
	 * @return The working directory
	 */
	public String workingDirectory()
	{
		return wsWorkingDirectory;
	}
	
	/** This function returns the system directory where the GAMS is.
	 * @return The system directory where GAMS is.
	 */
	public String systemDirectory()
	{
		return wsSystemDirectory;
	}
	
	/**
	 * This function indicates whether a temporary working directory is used.
	 * A temporary working directory is removed when the workspace is finalized,
	 * unless the debug level keeps the files.
	 * @return True, if a temporary working directory is used; false is returned otherwise.
	 */
	public boolean isUsingTmpWorkingDirectory()
	{
		return wsIsUsingTmpWorkingDir;
	}

	/**
	 * This function returns the level of debugging.
	 * @return The debug level of debugging.
	 */
	public GAMSGlobals.DebugLevel getDebugLevel()
	{
		return wsDebugLevel;
	}
	
	/**
	 * This function sets a new level of debugging.
	 * @param pDebugLevel The new debug level.
	 */
	public void setDebugLevel(GAMSGlobals.DebugLevel pDebugLevel)
	{
		// No null check here, unlike the constructor; a null level makes finalize fail when it
		// compares levels.
		wsDebugLevel = pDebugLevel;
	}

	/**
	 * This function returns the version of the GAMS system used by the workspace.
	 * @return The GAMS version.
	 */
	public String getGAMSVersion()
	{
		return wsGAMSVersion;
	}

	/**
	 * This function returns the major release number of the GAMS system.
	 * @return The major GAMS release number.
	 */
	public int getMajorReleaseNumber()
	{
		return wsGAMSRelease;
	}

	/**
	 * This function returns the minor release number of the GAMS system.
	 * @return The minor GAMS release number.
	 */
	public int getMinorReleaseNumber()
	{
		return wsGAMSSubRel;
	}

	/**
	 * This function returns the gold release number of the GAMS system.
	 * @return The gold GAMS release number
	 */
	public int getGoldReleaseNumber()
	{
		return wsGAMSGoldRel;
	}
	
	/**
	 * This function returns the API version.
	 * @return The GAMS API Version
	 */
	public static String getAPIVersion()
	{
		return API_VERSION;
	}
	
	/**
	 * This function returns the major API release number.
	 * @return The major API release number
	 */
	public static int getAPIMajorReleaseNumber()
	{
		return API_MAJOR_RELEASE;
	}

	/**
	 * This function returns the API minor release number.
	 * @return The API minor release number.
	 */
	public static int getAPIMinorReleaseNumber()
	{
		return API_SUB_RELEASE;
	}

	/**
	 * This function returns the API gold release number.
	 * @return The API gold release number.
	 */
	public static int getAPIGoldReleaseNumber()
	{
		return API_GOLD_RELEASE;
	}
	
	public void setMyEPS(double pEPS)
	{
		// Sets a value held in GAMSGlobals rather than in this workspace, so it affects every
		// workspace.
		GAMSGlobals.SpecialValues.EPS.setValue( pEPS );
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#finalize()
	 */
	@Override
	public void finalize()
	{
		// Files are kept at KEEP_FILES and higher; only a temporary directory this workspace
		// created itself is ever removed.
		if ( wsDebugLevel.isLowerThan( GAMSGlobals.DebugLevel.KEEP_FILES ) )
		{
			if ( wsIsUsingTmpWorkingDir )
			{
				File workingDir = new File( wsWorkingDirectory );
				// list() returns null if the directory is gone or unreadable, which makes the loop
				// throw.
				String [] fileArr = workingDir.list();
				for ( String file: fileArr )
				{
					// Only direct children are deleted; a non-empty subdirectory makes delete
					// fail, and then the final delete of the working directory also fails.
					File fHandle = new File( workingDir, file);
					try
					{
						fHandle.delete();
					}
					catch ( Exception e )
					{
						
					}
				}
				try
				{
					// File.delete reports failure by returning false rather than throwing, so
					// failures here are silent.
					workingDir.delete();
				}
				catch ( Exception e ) 
				{
					
				}
			}
		}
	}

}
