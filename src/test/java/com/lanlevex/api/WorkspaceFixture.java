package com.lanlevex.api;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * A workspace over a temporary working directory and the stand-in system directory, and the
 * checks that the tests share.
 */
public abstract class WorkspaceFixture {

	/**
	 * This is resolved against the process's current directory, so the tests must be run from the
	 * project root.
	 */
	static final String SYSTEM_DIR = new File("stubs/system").getAbsolutePath();

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	GAMSWorkspace ws;

	@Before
	public void setUp() {
		ws = new GAMSWorkspace(tmp.getRoot().getPath(), SYSTEM_DIR, null);
	}

	/**
	 * Only a GAMSException is caught here, so any other exception passes through and errors the
	 * test.
	 */
	static void assertThrows(String part, Runnable call) {
		try {
			call.run();
			fail("no exception, expected one with [" + part + "]");
		} catch (GAMSException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(part));
		}
	}

	//The keys of all records, the labels of a key joined by dots, records separated by blanks.
	static String keys(GAMSSymbol<?> symbol) {
		StringBuilder b = new StringBuilder();
		for (GAMSSymbolRecord r : symbol)
			b.append(String.join(".", r.getKeys())).append(' ');
		// The trim drops the blank after the last key, and a symbol without records gives "".
		return b.toString().trim();
	}
}
