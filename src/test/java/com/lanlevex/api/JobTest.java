/*
 * Tests jobs built from strings, files and model libraries and run on the fixture's workspace.
 * Each run either fills an output database, read back through OutDB, or fails with an exit code
 * and a listing file. The tests also cover options with defines, include directories and log
 * targets, checkpoints carried across several jobs, interrupting a running job, and debug levels.
 * Files are written to and checked in the temporary folder tmp, which the assertions show is the
 * workspace's working directory.
 */
package com.lanlevex.api;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Stream;

import org.junit.Test;

public class JobTest extends WorkspaceFixture {

	@Test
	public void jobFromStringDeclaresSymbols() {
		// The text covers a comment, explanatory texts, a set over i and *, the special values inf
		// and eps, a variable and an equation; the job is named declare, so its file is
		// declare.gms.
		GAMSJob job = ws.addJobFromString(String.join("\n",
				"* a comment; not a statement",
				"Sets i 'plants' / a 'first', b /;",
				"Set k(i, *) / a.x, b.y /;",
				"Parameter p(i) 'capacity' / a 1.5, b inf /; Scalar s 'freight' / eps /;",
				"Binary Variable x(i) 'open';",
				"Equation e(i) 'balance';"), null, "declare");
		job.run();
		assertEquals("declare", job.getJobName());
		assertEquals(new File(tmp.getRoot(), "declare.gms").getAbsolutePath(), job.getFileName());
		GAMSDatabase out = job.OutDB();
		assertEquals("plants", out.getSet("i").getText());
		assertEquals("first", out.getSet("i").findRecord("a").getText());
		assertEquals("a.x b.y", keys(out.getSet("k")));
		assertEquals(Arrays.asList("i", "*"), out.getSet("k").getDomainsAsStrings());
		assertEquals(Double.POSITIVE_INFINITY, out.getParameter("p").findRecord("b").getValue(), 0);
		// inf reads back as positive infinity and eps as the API's EPS value.
		assertEquals(GAMSGlobals.SpecialValues.EPS.value(), out.getParameter("s").getFirstRecord().getValue(), 0);
		assertEquals("freight", out.getParameter("s").getText());
		assertEquals(GAMSGlobals.VarType.BINARY, out.getVariable("x").getVarType());
		assertEquals("i", ((GAMSSet) out.getEquation("e").getDomains().get(0)).getName());
	}

	@Test
	public void jobFromFile() throws Exception {
		Files.write(new File(tmp.getRoot(), "model.gms").toPath(), Arrays.asList("Set i / a /;"));
		// The .gms extension may be left off; a missing file is refused.
		GAMSJob job = ws.addJobFromFile("model");
		job.run();
		assertEquals("a", keys(job.OutDB().getSet("i")));
		assertThrows("non-existing file", () -> ws.addJobFromFile("missing.gms"));
	}

	@Test
	public void jobsFromModelLibraries() {
		// Only the gamslib job is run, and the other libraries are only asked to create a job; an
		// unknown model fails when it is extracted, and an empty name is refused.
		GAMSJob job = ws.addJobFromGamsLib("plants");
		job.run();
		assertEquals(1.4, job.OutDB().getParameter("d").findRecord("south", "west").getValue(), 0);
		ws.addJobFromTestLib("plants");
		ws.addJobFromDataLib("plants");
		ws.addJobFromFinLib("plants");
		ws.addJobFromEmpLib("plants");
		ws.addJobFromApiLib("plants");
		ws.addJobFromNoaLib("plants");
		assertThrows("gamslib unsuccessfully terminates", () -> ws.addJobFromGamsLib("nomodel"));
		assertThrows("null or empty", () -> ws.addJobFromTestLib(""));
	}

	@Test
	public void runWithOptionsDatabasesAndLog() throws Exception {
		GAMSDatabase db = ws.addDatabase("indata");
		GAMSSet i = db.addSet("i", 1, "");
		i.addRecord("a");
		db.addParameter("p", 1, "", i).addRecord("a").setValue(4);
		File dir = tmp.newFolder("includes");
		Files.write(new File(dir, "extra.gms").toPath(), Arrays.asList("Scalar s / 2 /;"));
		GAMSOptions opt = ws.addOptions();
		// One define names the input database and the other gives a label for %key%; the added
		// input directory lets $include find extra.gms.
		opt.defines("in", db.getName());
		opt.defines("key", "a");
		opt.getInputDirectories().add(dir.getPath());

		GAMSJob job = ws.addJobFromString(String.join("\n",
				"$gdxin %in%", "$load i p", "$include extra", "Parameter q(i) / %key% 3 /;"));
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// The log goes to the given stream, and db is handed over so that %in% can be loaded.
		job.run(opt, new PrintStream(log, true), db);
		assertTrue(log.toString(), log.toString().contains("Normal completion"));
		GAMSDatabase out = job.OutDB();
		assertEquals(4, out.getParameter("p").findRecord("a").getValue(), 0);
		assertEquals(3, out.getParameter("q").findRecord("a").getValue(), 0);
		assertEquals(2, out.getParameter("s").getFirstRecord().getValue(), 0);
		// After the run, the options still have empty GDX and output settings and log option 3.
		assertEquals("", opt.getGDX());
		assertEquals("", opt.getOutput());
		assertEquals(3, opt.getLogOption());

		GAMSOptions logToFile = ws.addOptions();
		// Log option 2 writes the log to [job name].log in the working directory; passing false to
		// run leaves OutDB null.
		logToFile.setLogOption(2);
		GAMSJob noResults = ws.addJobFromString("Set i / a /;", null, "nores");
		noResults.run(logToFile, false);
		assertNull(noResults.OutDB());
		assertTrue(new String(Files.readAllBytes(new File(tmp.getRoot(), "nores.log").toPath())).contains("Normal completion"));
	}

	@Test
	public void checkpointsSaveAndRestart() {
		GAMSCheckpoint cp = ws.addCheckpoint();
		ws.addJobFromString("Set i / a, b /;").run(cp);
		assertTrue(new File(cp.cpFileName()).exists());
		GAMSJob next = ws.addJobFromString("Parameter p(i) / b 2 /;", cp);
		// next both restarts from cp and saves back into it, so last, which restarts from the
		// updated cp, sees p as set by next.
		next.run(cp);
		assertEquals("a b", keys(next.OutDB().getSet("i")));
		GAMSJob last = ws.addJobFromString("Scalar s / 1 /;", cp);
		last.run();
		assertEquals(2, last.OutDB().getParameter("p").findRecord("b").getValue(), 0);
	}

	@Test
	public void failingJobReportsListing() throws Exception {
		// The solve statement on the second line of the text ends the job with exit code 2; the
		// message names the listing file, which reports that line, and no output database is kept.
		GAMSJob job = ws.addJobFromString("Set i / a /;\nSolve nothing;", null, "failing");
		try {
			job.run();
			fail();
		} catch (GAMSExecutionException e) {
			assertEquals(2, e.getExitCode());
			File listing = new File(tmp.getRoot(), "failing.lst");
			assertTrue(e.getMessage().contains(listing.getAbsolutePath()));
			assertTrue(new String(Files.readAllBytes(listing.toPath())).contains("line 2"));
		}
		assertNull(job.OutDB());

		// A workspace built without a working directory gets a temporary one under
		// GAMSGlobals.workingDirectory, and a failure there names DebugLevel.KEEP_FILES; the
		// static value is put back in finally.
		String parent = GAMSGlobals.workingDirectory;
		GAMSGlobals.workingDirectory = tmp.newFolder("temporary").getPath();
		try {
			GAMSWorkspace tmpWs = new GAMSWorkspace(null, SYSTEM_DIR, null);
			assertThrows("DebugLevel.KEEP_FILES", () -> tmpWs.addJobFromString("x;").run());
		} finally {
			GAMSGlobals.workingDirectory = parent;
		}
	}

	@Test
	public void interruptEndsRunningJob() throws Exception {
		GAMSJob job = ws.addJobFromString("$call sleep 30\nSet i / a /;");
		// The job has not been started, so there is nothing to interrupt.
		assertFalse(job.interrupt());
		AtomicReference<Throwable> thrown = new AtomicReference<Throwable>();
		Thread runner = new Thread(() -> {
			try {
				job.run();
			} catch (Throwable t) {
				thrown.set(t);
			}
		});
		long start = System.currentTimeMillis();
		runner.start();
		// Polls until interrupt succeeds once the process is running, or until the runner thread
		// ends on its own.
		while (!job.interrupt() && runner.isAlive())
			Thread.sleep(20);
		// The job must end well before its 30-second sleep, fail with GAMSExecutionException and,
		// after a short wait, leave no process whose command line contains sleep 30.
		runner.join(10000);
		assertFalse(runner.isAlive());
		assertTrue(System.currentTimeMillis() - start < 10000);
		assertTrue(thrown.get() instanceof GAMSExecutionException);
		Thread.sleep(200);
		assertFalse(ProcessHandle.allProcesses().anyMatch(p -> p.info().commandLine().orElse("").contains("sleep 30")));
	}

	@Test
	public void interruptLibraryFoundBesideClassesInDirectoryWithSpace() throws Exception {
		// Copies the compiled classes into a folder whose name has a space and loads and
		// initializes the signal class from there, in a loader without the test class path, so it
		// must find its interrupt library beside the copied classes.
		Path classes = Paths.get("target/classes"), copy = tmp.newFolder("with space").toPath();
		try (Stream<Path> files = Files.walk(classes)) {
			for (Path f : (Iterable<Path>) files::iterator)
				if (!f.equals(classes))
					Files.copy(f, copy.resolve(classes.relativize(f).toString()));
		}
		try (URLClassLoader loader = new URLClassLoader(new URL[] {copy.toUri().toURL()}, ClassLoader.getPlatformClassLoader())) {
			Class.forName("com.lanlevex.api.signal", true, loader);
		}
	}

	@Test
	public void debugLevels() throws Exception {
		// Captures System.out: KEEP_FILES keeps kept.pf but prints nothing, SHOW_LOG prints the
		// command and the log but no constructor trace, and VERBOSE prints the trace as soon as a
		// job is created.
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			ws.setDebugLevel(GAMSGlobals.DebugLevel.KEEP_FILES);
			ws.addJobFromString("Set i;", null, "kept").run();
			assertTrue(new File(tmp.getRoot(), "kept.pf").exists());
			assertEquals("", printed.toString());
			ws.setDebugLevel(GAMSGlobals.DebugLevel.SHOW_LOG);
			ws.addJobFromString("Set i;", null, "shown").run();
			assertTrue(printed.toString().contains("JavaAPI executing:: "));
			assertTrue(printed.toString().contains("Normal completion"));
			assertFalse(printed.toString().contains("Entering GAMSJob"));
			ws.setDebugLevel(GAMSGlobals.DebugLevel.VERBOSE);
			ws.addJobFromString("Set i;");
			assertTrue(printed.toString().contains("--- Entering GAMSJob constructor ---"));
		} finally {
			System.setOut(stdout);
		}
		// At OFF the parameter file is removed after the run.
		ws.setDebugLevel(GAMSGlobals.DebugLevel.OFF);
		ws.addJobFromString("Set i;", null, "removed").run();
		assertFalse(new File(tmp.getRoot(), "removed.pf").exists());
	}

	@Test
	public void modifierCombinations() {
		GAMSJob job = ws.addJobFromString(String.join("\n", "Set i / a /;", "Parameter p(i) / a 1 /;",
				"Parameter s / 2 /;", "Variable x(i);", "Equation e(i);"));
		job.run();
		GAMSDatabase out = job.OutDB();
		GAMSParameter p = out.getParameter("p");
		GAMSVariable x = out.getVariable("x");
		GAMSEquation e = out.getEquation("e");
		// Each update action is accepted for a variable paired with a parameter of the same
		// dimension and database; an equation takes DUAL with the update type INHERIT, and a
		// parameter alone gives no action.
		for (GAMSGlobals.UpdateAction action : GAMSGlobals.UpdateAction.values())
			assertEquals(action, new GAMSModifier(x, action, p).getUpdAction());
		assertEquals(GAMSModelInstance.SymbolUpdateType.INHERIT, new GAMSModifier(e, GAMSGlobals.UpdateAction.DUAL, p).getUpdateType());
		assertNull(new GAMSModifier(p).getUpdAction());
		// Refused: UPPER on an equation, PRIMAL on a parameter, a parameter of another dimension,
		// and a parameter from another database.
		assertThrows("GAMSVariable object for UPPER", () -> new GAMSModifier(e, GAMSGlobals.UpdateAction.UPPER, p));
		assertThrows("GAMSVariable or GAMSEquation object for PRIMAL", () -> new GAMSModifier(p, GAMSGlobals.UpdateAction.PRIMAL, p));
		assertThrows("same dimension", () -> new GAMSModifier(x, GAMSGlobals.UpdateAction.LOWER, out.getParameter("s")));
		GAMSParameter other = ws.addDatabase().addParameter("o", 1, "");
		assertThrows("same GAMSDatabase", () -> new GAMSModifier(x, GAMSGlobals.UpdateAction.FIXED, other));
	}
}
