package com.lanlevex.api;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * GAMSJob class is used for running GAMS jobs.
 */

public class GAMSJob
{
	private GAMSWorkspace jWorkspace = null;
	private String jFileName = null;
	private String jJobName = null;
	private GAMSCheckpoint jCheckpointStart = null;
	private GAMSDatabase jOutDB = null;
	private volatile String currentPID = null;

	private GAMSJob(GAMSWorkspace ws, String jobFile,
			String jobName,
			GAMSCheckpoint cp) {
		assert ws != null;

		ws.debugMessage ("--- Entering GAMSJob constructor ---",
				GAMSGlobals.DebugLevel.VERBOSE.value());

		jWorkspace = ws;
		jJobName = jobName;
		jFileName = jobFile;
		jCheckpointStart = cp;
		jOutDB = null;
		currentPID = null;
	}

	static GAMSJob fromFile (GAMSWorkspace ws, String jobFile,
			String jobName) {
		return fromFile (ws, jobFile, jobName, null);
	}

	/**
	 * Builds a job from an existing model file. A missing job file name becomes "<jobName>.gms" in
	 * the working directory, ".gms" is appended when absent, and a bare name is resolved against
	 * the working directory. Throws if the model or checkpoint file does not exist.
	 */
	static GAMSJob fromFile (GAMSWorkspace ws, String jobFile,
			String jobName,
			GAMSCheckpoint cp) {
		if (ws == null)
			throw new GAMSException ("could not create a GAMSJob instance from empty GAMSWorkspace reference");

		GAMSJob job = new GAMSJob(ws, jobFile, jobName, cp);
		// The workspace validates or generates the name, which then fixes the default model,
		// listing, log and parameter file names.
		job.jJobName = ws.verifyJobName (jobName);
		if (job.jFileName == null)
		{
			job.jFileName = ws.workingDirectory() + GAMSGlobals.FILE_SEPARATOR + job.jJobName + ".gms";
		}
		if (!job.jFileName.endsWith(".gms")) {
			job.jFileName = job.jFileName + ".gms";
		}

		File f = new File(job.jFileName);
		if (f.getParent() == null)
		{
			f = new File(ws.workingDirectory(), job.jFileName);
		}
		if (! f.exists())
		{
			throw new GAMSException ("Could not create GAMSJob instance from non-existing file [" + job.jFileName + "]");
		}
		job.jFileName = f.getAbsolutePath();

		if (cp != null)
		{
			// Resolve a bare checkpoint file name against the working directory and make sure it exists
			f = new File (cp.cpFileName());
			if (f.getParent() == null)
			{
				f = new File (ws.workingDirectory(), cp.cpFileName());
			}
			if (! f.exists())
				throw new GAMSException ("GAMSCheckpoint file [" + cp.cpFileName() + "] does not exists!");
		}

		return job;
	}

	static GAMSJob fromString (GAMSWorkspace ws, String source,
			GAMSCheckpoint cp) {
		return fromString (ws, source, cp, null);
	}

	/**
	 * Builds a job by writing source to "<jobName>.gms" in the working directory, replacing any
	 * file of that name. The checkpoint is checked only after the file is written, so a missing
	 * checkpoint still leaves the file behind.
	 */
	static GAMSJob fromString (GAMSWorkspace ws, String source,
			GAMSCheckpoint cp,
			String jobName) {
		if (ws == null)
			throw new GAMSException ("could not create a GAMSJob instance from empty GAMSWorkspace reference");

		GAMSJob job = new GAMSJob(ws, null, jobName, cp);
		job.jJobName = ws.verifyJobName (jobName);
		if (job.jFileName == null)
		{
			job.jFileName = ws.workingDirectory() + GAMSGlobals.FILE_SEPARATOR + job.jJobName + ".gms";
		}

		File f = new File(job.jFileName);
		if (f.getParent() == null)
		{
			f = new File(ws.workingDirectory(), job.jFileName);
		}
		job.jFileName = f.getAbsolutePath();

		try
		{
			BufferedWriter theInput = new BufferedWriter (new FileWriter(job.jFileName));
			try {
				theInput.write (source);
			} finally {
				theInput.close();
			}
		}
		catch (IOException e)
		{
			throw (GAMSException) new GAMSException ("Could not write the string to file [" + job.jFileName + "]").initCause(e);
		}

		if (cp != null)
		{
			// Resolve a bare checkpoint file name against the working directory and make sure it exists
			f = new File (cp.cpFileName());
			if (f.getParent() == null)
			{
				f = new File (ws.workingDirectory(), cp.cpFileName());
			}
			if (! f.exists())
				throw new GAMSException ("GAMSCheckpoint file [" + cp.cpFileName() + "] does not exists!");
		}

		return job;
	}

	/**
	 * Returns the GAMSDatabase containing the output database from the run of GAMSJob
	 * @return the output database, or null if none has been read
	 */
	public GAMSDatabase OutDB ()
	{
		return jOutDB;
	}

	/**
	 * Returns the name of the GAMSJob
	 * @return the name of the job
	 */
	public String getJobName ()
	{
		return jJobName;
	}

	/**
	 * Returns the name of the file associated with the GAMSJob
	 * @return the name of the file
	 */
	public String getFileName ()
	{
		return jFileName;
	}

	/**
	 * Runs the GAMSJob with default options
	 */
	public void run () {
		run (null, null, null, true, (GAMSDatabase[]) null);
	}

	/**
	 * Runs the GAMSJob with passed options
	 * @param opt GAMSOptions object to be used in the run
	 */
	public void run (GAMSOptions opt) {
		run (opt, null, null, true, (GAMSDatabase[]) null);
	}

	/**
	 * Runs the GAMSJob with specified checkpoint
	 * @param cp GAMSCheckpoint object to be used in the run
	 */
	public void run (GAMSCheckpoint cp) {
		run (null, cp, null, true, (GAMSDatabase[]) null);
	}

	/**
	 * Runs the GAMSJob with specified output-stream to capture the GAMS logging output
	 * @param output PrintStream object to be used in the run
	 */
	public void run (PrintStream output) {
		run(null, null, output, true, (GAMSDatabase[]) null);
	}

	/**
	 * Runs the GAMSJob and, if requested, exports the output database as GDX to the working directory.
	 * @param addResults boolean flag that indicates whether to export the results as GDX or not.
	 *
	 */
	public void run (boolean addResults) {
		run(null, null, null, addResults, (GAMSDatabase[]) null);
	}

	/**
	 * Runs the GAMSJob with specified list of input databases
	 * @param db array of input databases
	 */
	public void run (GAMSDatabase... db) {
		run(null, null, null, true, db);
	}

	/**
	 * Runs the GAMSJob with input options and checkpoint
	 * @param opt GAMSOptions object
	 * @param cp GAMSCheckpoint object
	 */
	public void run (GAMSOptions opt, GAMSCheckpoint cp) {
		run(opt, cp, null, true, (GAMSDatabase[]) null);
	}

	/**
	 * Runs the GAMSJob with input options and an output-stream
	 * @param opt GAMSOptions object
	 * @param output PrintStream
	 */
	public void run (GAMSOptions opt, PrintStream output) {
		run(opt, null, output, true, (GAMSDatabase[]) null);
	}

	/**
	 * Runs the GAMSJob with input options and a boolean flag signifying whether to export the results as GDX or not.
	 * @param opt GAMSOptions to be used for this run
	 * @param addResults boolean flag that indicates whether to export the results as GDX or not
	 */
	public void run (GAMSOptions opt, boolean addResults) {
		run(opt, null, null, addResults, (GAMSDatabase[]) null);
	}

	/**
	 * Runs the GAMSJob with input options and input databases
	 * @param opt GAMSOptions object
	 * @param db array of input databases
	 */
	public void run (GAMSOptions opt, GAMSDatabase... db) {
		run(opt, null, null, true, db);
	}

	/**
	 * Runs the GAMSJob with input options, checkpoint and an output-stream
	 * @param opt GAMSOptions object
	 * @param cp GAMSCheckpoint object
	 * @param output PrintStream
	 */
	public void run (GAMSOptions opt, GAMSCheckpoint cp, PrintStream output) {
		run(opt, cp, output, true, (GAMSDatabase[]) null);
	}

	/**
	 * Runs the GAMSJob with input options, checkpoint and a boolean flag to denote whether the results needs to be exported as GDX or not
	 * @param opt GAMSOptions object
	 * @param cp GAMSCheckpoint object
	 * @param addResults boolean flag that indicates whether to export the results as GDX or not
	 */
	public void run (GAMSOptions opt, GAMSCheckpoint cp, boolean addResults) {
		run(opt, cp, null, addResults, (GAMSDatabase[]) null);
	}

	/**
	 * Runs the GAMSJob with input options, checkpoint and a list of databases
	 * @param opt GAMSOptions object
	 * @param cp GAMSCheckpoint object
	 * @param db array of input databases
	 */
	public void run (GAMSOptions opt, GAMSCheckpoint cp, GAMSDatabase... db) {
		run(opt, cp, null, true, db);
	}

	/**
	 * Runs the GAMSJob with input options, output-stream and boolean flag denoting whether to export the results as GDX or not
	 * @param opt GAMSOptions object
	 * @param output PrintStream
	 * @param addResults boolean flag that indicates whether to export the results as GDX or not
	 */
	public void run (GAMSOptions opt, PrintStream output, boolean addResults) {
		run(opt, null, output, addResults, (GAMSDatabase[]) null);
	}

	/**
	 * Runs the GAMSJob with input options, output-stream and a list of databases
	 * @param opt GAMSOptions object
	 * @param output PrintStream
	 * @param db array of input databases
	 */
	public void run (GAMSOptions opt, PrintStream output, GAMSDatabase... db) {
		run(opt, null, output, true, db);
	}

	/**
	 * Runs the GAMSJob with input options, boolean flag denoting whether to export the results as GDX or not and a list of databases
	 * @param opt GAMSOptions object
	 * @param addResults boolean flag that indicates whether to export the results as GDX or not
	 * @param db array of input databases
	 */
	public void run (GAMSOptions opt, boolean addResults, GAMSDatabase... db) {
		run(opt, null, null, addResults, db);
	}

	/**
	 * Runs the GAMSJob with input checkpoint and output-stream
	 * @param cp GAMSCheckpoint object
	 * @param output PrintStream
	 */
	public void run (GAMSCheckpoint cp, PrintStream output) {
		run(null, cp, output, true, (GAMSDatabase[]) null);
	}

	/**
	 * Runs the GAMSJob with input checkpoint and boolean flag denoting whether to export the results as GDX or not
	 * @param cp GAMSCheckpoint object
	 * @param addResults boolean flag that indicates whether to export the results as GDX or not
	 */
	public void run (GAMSCheckpoint cp, boolean addResults) {
		run(null, cp, null, addResults, (GAMSDatabase[]) null);
	}


	/**
	 * Runs the GAMSJob with input checkpoint and list of databases
	 * @param cp GAMSCheckpoint object
	 * @param db array of input databases
	 */
	public void run (GAMSCheckpoint cp, GAMSDatabase... db) {
		run(null, cp, null, true, db);
	}

	/**
	 * Runs the GAMSJob with input checkpoint, output-stream and list of databases
	 * @param cp GAMSCheckpoint object
	 * @param output PrintStream
	 * @param db array of input databases
	 */
	public void run (GAMSCheckpoint cp, PrintStream output, GAMSDatabase... db) {
		run(null, cp, output, true, db);
	}

	/**
	 * Runs the GAMSJob with input checkpoint, boolean flag and list of databases
	 * @param cp GAMSCheckpoint object
	 * @param addResults boolean flag that indicates whether to export the results as GDX or not
	 * @param db array of input databases
	 */
	public void run (GAMSCheckpoint cp, boolean addResults, GAMSDatabase... db) {
		run(null, cp, null, addResults, db);
	}

	/**
	 * Runs the GAMSJob with input checkpoint, output-stream, boolean flag and list of databases
	 * @param cp GAMSCheckpoint object
	 * @param output PrintStream
	 * @param addResults boolean flag that indicates whether to export the results as GDX or not
	 * @param db array of input databases
	 */
	public void run (GAMSCheckpoint cp, PrintStream output, boolean addResults, GAMSDatabase... db) {
		run(null, cp, output, addResults, db);
	}

	/**
	 * Runs the GAMSJob with input output-stream, boolean flag denoting whether to export the results as GDX or not
	 * @param output PrintStream
	 * @param addResults boolean flag that indicates whether to export the results as GDX or not
	 */
	public void run (PrintStream output, boolean addResults) {
		run(null, null, output, addResults, (GAMSDatabase[]) null);
	}

	/**
	 * Runs the GAMSJob with input output-stream and list of databases
	 * @param output PrintStream
	 * @param db array of input databases
	 */
	public void run (PrintStream output, GAMSDatabase... db) {
		run(null, null, output, true, db);
	}

	/**
	 * Runs the GAMSJob with input output-stream, boolean flag and list of databases
	 * @param output PrintStream
	 * @param addResults boolean flag that indicates whether to export the results as GDX or not
	 * @param db array of input databases
	 */
	public void run (PrintStream output, boolean addResults, GAMSDatabase... db) {
		run(null, null, output, addResults, db);
	}

	/**
	 * Runs the GAMSJob with input boolean flag denoting whether to export the results as GDX or not and list of databases
	 * @param addResults boolean flag that indicates whether to export the results as GDX or not
	 * @param db array of input databases
	 */
	public void run (boolean addResults, GAMSDatabase... db) {
		run(null, null, null, addResults, db);
	}

	/**
	 * Runs the GAMSJob with input options, checkpoint, output-stream and boolean flag
	 * @param opt GAMSOptions object
	 * @param cp GAMSCheckpoint object
	 * @param output PrintStream
	 * @param addResults boolean flag that indicates whether to export the results as GDX or not
	 */
	public void run (GAMSOptions opt, GAMSCheckpoint cp, PrintStream output, boolean addResults)
	{
		run (opt, cp, output, addResults, (GAMSDatabase[]) null);
	}

	/**
	 * Runs the GAMSJob with input options, checkpoint, output-stream and list of databases
	 * @param opt GAMSOptions object
	 * @param cp GAMSCheckpoint object
	 * @param output PrintStream
	 * @param addResults boolean flag that indicates whether to export the results as GDX or not
	 * @param db array of input databases
	 */
	public void run (GAMSOptions opt, GAMSCheckpoint cp, PrintStream output, boolean addResults, GAMSDatabase... db)
	{
		GAMSCheckpoint jobCP = null;
		// Copies the caller's options so the settings made below never change the passed
		// GAMSOptions.
		GAMSOptions runOpt = opt == null ? new GAMSOptions(jWorkspace) : new GAMSOptions(jWorkspace, opt, null);

		if (jCheckpointStart != null)
			runOpt.setRestart(jCheckpointStart.cpFileName);

		if (cp != null)
		{
			// Restart and save cannot use the same file, so saving goes to a fresh checkpoint,
			// which is moved onto cp after the run.
			if (jCheckpointStart == cp)
			{
				// If the checkpoint to be saved equals the checkpoint used for restart, we use a temp checkpoint
				jobCP = new GAMSCheckpoint(jWorkspace);
				runOpt.setSave(jobCP.cpFileName);
			}
			else
			{
				// If a new checkpoint is passed, we save directly to it
				runOpt.setSave(cp.cpFileName);
			}
		}

		// At SHOW_LOG or higher the log always goes to stdout (3). Otherwise a requested log
		// option 2 is kept, and any other value becomes 0 with no output stream or 3 with one.
		if (jWorkspace.getDebugLevel().isLowerThan(GAMSGlobals.DebugLevel.SHOW_LOG) == false)
			runOpt.setLogOption (3);
		else
			if (runOpt.getLogOption() != 2)
			{
				if (output == null)
					runOpt.setLogOption (0);
				else
					runOpt.setLogOption (3);
			}

		// Exporting all the input GAMSDatabases
		if (db != null)
		{
			// Each input database is exported before the run so gams can read it.
			for (GAMSDatabase database : db)
				database.export();
		}

		// Passing all the defines for the job
		if (runOpt.isDefinitionEmpty() == false)
		{
			// End-of-line-only parsing is switched off while each "--name=value" define is read,
			// then the previous setting is restored.
			int previousEOLOnly = runOpt.OPT.EOLOnlySet (0);
			Map<String, String> defs = runOpt.getDefinitions();
			for (String def : defs.keySet())
			{
				runOpt.readFromStr ("--"+def + "=" + defs.get(def));
			}
			runOpt.OPT.EOLOnlySet (previousEOLOnly);
		}

		// Handling all the input directories of GAMSOptions
		int idirCount = runOpt.getInputDirectories().size();
		// Input directories map onto the numbered setters setInputDir1 to setInputDir40 found by
		// reflection, so at most 40 are accepted; list index i goes to setter i+1.
		if (idirCount > 0)
		if (idirCount <= 40)
			{
				Class<?> cls = runOpt.getClass();
				for (int i = 0; i < idirCount; i++)
				{
					String dirNumber = Integer.toString (i+1);
					try {
						cls.getDeclaredMethod ("setInputDir" + dirNumber, String.class).invoke (runOpt, runOpt.IDir.get(i));
					} catch (NoSuchMethodException e)
					  {
							throw new GAMSException("opt could not set [InputDir" + dirNumber + "] to [" + runOpt.IDir.get(i) + "]");
						} catch (SecurityException e) {
							throw new GAMSException("opt could not set [InputDir" + dirNumber + "] to [" + runOpt.IDir.get(i) + "]") ;
						} catch (IllegalAccessException e) {
							throw new GAMSException("opt could not set [InputDir" + dirNumber + "] to [" + runOpt.IDir.get(i) + "]");
						} catch (IllegalArgumentException e) {
							throw new GAMSException("opt could not set [InputDir" + dirNumber + "] to [" + runOpt.IDir.get(i) + "]");
						} catch (InvocationTargetException e) {
							throw new GAMSException("opt could not set [InputDir" + dirNumber + "] to [" + runOpt.IDir.get(i) + "]");
						}
				}
			} else
				throw new GAMSException("Could not handle more than 40 Input Directories");

		// Setting the model types for the solvers...
		runOpt.setModelTypesForSolvers();

		// Export job's OutDB, only if addResults == true
		if (addResults && runOpt.getGDX().length() == 0)
			runOpt.setGDX (jWorkspace.verifyDatabaseName(null, false));

		runOpt.setCurDir (jWorkspace.workingDirectory());
		// If the Output is empty, set it with default
		if (runOpt.getOutput() == null || runOpt.getOutput().length() == 0)
			runOpt.setOutput(jJobName + ".lst");

		runOpt.setInput (jFileName);

		if (runOpt.getLogFile().length() == 0)
			runOpt.setLogFile (jJobName + ".log");

		// The parameter file takes a bare job name relative to the working directory, which is
		// also the process's directory, so the relative pf= below resolves to the same file.
		String pfFile = jJobName + ".pf";
		File pf = new File (pfFile);
		String absPFFile = pfFile;
		if (pf.getParent() == null)
		{
			absPFFile = jWorkspace.workingDirectory() + GAMSGlobals.FILE_SEPARATOR + pfFile;
		}
		int rc = runOpt.writeParameterFile (absPFFile);
		if (rc != 0)
			throw new GAMSException ("Could not write parameter file [" + absPFFile + "] for GAMSJob [" + jJobName + "]");

		List <String> command = new ArrayList<String>();
		command.add (jWorkspace.systemDirectory() + GAMSGlobals.FILE_SEPARATOR + "gams");
		// The first argument is a placeholder input; pid2error=1 makes gams print its process id
		// on stderr, and pf= supplies the real options, including the input file, from the
		// parameter file written above.
		command.add ("dummy");
		command.add ("pid2error=1");
		command.add ("pf=" + pfFile);
		ProcessBuilder pBuilder = new ProcessBuilder(command);
		pBuilder.directory (new File(jWorkspace.workingDirectory()));

		//Create a process and run "gams" command with required arguments
		try
		{
			Process gamsProcess = pBuilder.start();

			// Now parsing out the PID from the gams dummy command
			BufferedReader stdError = new BufferedReader (new InputStreamReader (gamsProcess.getErrorStream()));
			// Only the first stderr line is read; it must look like "...: <pid>" so interrupt()
			// can target the process. If stderr closes with no line, currentPID stays null and
			// interrupt() returns false.
			String record = stdError.readLine();
			if (record != null)
			{
				if (record.contains(": "))
				{
					String parts[] = record.split (": ");
					if (parts.length > 1)
						currentPID = parts[1];
					else
						throw new GAMSException ("Could not retrieve GAMS Process Identifier, " + record);
				}
				else
					throw new GAMSException ("Could not retrieve GAMS Process Identifier, " + record);
			}
			stdError.close();

			//If debugLevel is SHOW_LOG or more, then print the command and the process output
			BufferedReader stdInput = null;
			if (!jWorkspace.getDebugLevel().isLowerThan(GAMSGlobals.DebugLevel.SHOW_LOG))
			{
				System.out.print("JavaAPI executing:: ");
				for (String c : pBuilder.command())
				{
					System.out.print(c + " ");
				}
				System.out.println();

				stdInput = new BufferedReader (new InputStreamReader (gamsProcess.getInputStream()));

				String s = null;
				// read the output from the command
				System.out.println ("JavaAPI Standard Output::");
				while ((s = stdInput.readLine()) != null) {
					System.out.println (s);
				}
				System.out.println();
				stdInput.close();
			}
			else if (output != null)
			{
				stdInput = new BufferedReader (new InputStreamReader (gamsProcess.getInputStream()));
				String s = null;
				while ((s = stdInput.readLine()) != null)
					output.println (s);
				output.println();
				stdInput.close();
			}

			// The log output above is drained before waiting, so the child cannot block on a full
			// stdout pipe while this thread waits for it to exit.
			int status = gamsProcess.waitFor();
			// Cleared before the status is checked so interrupt() never signals a finished
			// process, even when a nonzero status throws below.
			currentPID = null;
			gamsProcess.destroy();

			if (status != 0) {

				// With a temporary working directory below KEEP_FILES the listing file is removed,
				// so the message points to settings that keep it instead of a path.
				if (jWorkspace.getDebugLevel().isLowerThan(GAMSGlobals.DebugLevel.KEEP_FILES) && jWorkspace.isUsingTmpWorkingDirectory())
				{
					throw new GAMSExecutionException (status, "For a more-detailed listing file, either set a workingDirectory of GAMSWorkspace or set debug level of GAMSWorkspace to DebugLevel.KEEP_FILES (or higher) before running GAMSJob again");
				}
				String tWD = jWorkspace.workingDirectory();
				if (tWD.endsWith(GAMSGlobals.FILE_SEPARATOR) == false)
					tWD = tWD + GAMSGlobals.FILE_SEPARATOR;
				// The listing path is reported absolute: a relative Output name is joined to the
				// working directory.
				throw new GAMSExecutionException (status, "Check [" + (runOpt.getOutput().startsWith(tWD) ? runOpt.getOutput() :
					tWD + runOpt.getOutput()) + "] for more details");
			}

		} catch (IOException e) {
			throw (GAMSException) new GAMSException("Could not successfully run [gams]").initCause(e);
		} catch (InterruptedException e) {
			throw (GAMSException) new GAMSException("Could not wait until [gams] finishes execution").initCause(e);
		} finally
		{
			// Runs in finally so a GDX written by a failed or interrupted run is still loaded into
			// OutDB. The database is named after the file without its last extension, e.g.
			// "_gams_1.gdx" becomes "_gams_1"; a name like ".gdx" (dot at index 0) is kept whole.
			if (addResults)
			{
				String gdxDB = runOpt.getGDX();
				File gdxFile = new File(gdxDB);
				if (gdxFile.getParent() == null)
					gdxDB = jWorkspace.workingDirectory() + GAMSGlobals.FILE_SEPARATOR + gdxDB;

				gdxFile = new File(gdxDB);
				int ind = gdxFile.getName().lastIndexOf(".");
				if (gdxFile.exists())
					jOutDB = jWorkspace.addDatabaseFromForcedNameGDX(gdxDB, ind > 0 ? gdxFile.getName().substring(0, ind) : gdxFile.getName());
			}

			// Also after a failed run: the options are released and the parameter file removed.
			runOpt.dispose();

			// Deleting the unnecessary parameter file
			if (jWorkspace.getDebugLevel().isLowerThan(GAMSGlobals.DebugLevel.KEEP_FILES))
			{
				try {
					File f = new File(absPFFile);
					f.delete();
				} catch (Exception e) {}
			}
		}

		// Only set when cp was also the restart checkpoint; the old file is deleted first because
		// renameTo can fail when the target exists.
		if (jobCP != null)
		{
			File destCP = new File (cp.cpFileName);
			if (destCP.exists()) {
				try {
					destCP.delete();
				} catch (Exception e) {}
			}
			if (new File (jobCP.cpFileName).renameTo(destCP) == false)
				throw new GAMSException ("could not move [" + cp.cpFileName + "] to [" + jobCP.cpFileName + "]");
		}
	}

	/**
	 * Sends the Interrupt message to the currently running GAMSJob
	 * @return boolean flag to denote whether the message is sent or not.
	 */
	public boolean interrupt()
	{
		boolean interruptMessageSent = false;
		if (currentPID != null)
		{
			interruptMessageSent = signal.sendInterruptMessage(currentPID);
		}
		return interruptMessageSent;
	}
}
