/*
 * Tests how GAMSWorkspace is built: from a working directory and the stubs system directory, from
 * a GAMSWorkspaceInfo, with a temporary working directory under GAMSGlobals.workingDirectory, and
 * its refusal of a system directory without optgams.def.
 */
package com.lanlevex.api;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

public class WorkspaceTest extends WorkspaceFixture {

	@Test
	public void workspaceFromDirectoriesReadsVersion() throws Exception {
		assertEquals(tmp.getRoot().getCanonicalPath(), ws.workingDirectory());
		assertEquals(new File(SYSTEM_DIR).getCanonicalPath(), ws.systemDirectory());
		assertFalse(ws.isUsingTmpWorkingDirectory());
		// The stub system directory gives version 24.5.1, which the three getters split into 24, 5
		// and 1.
		assertEquals("24.5.1", ws.getGAMSVersion());
		assertEquals(24, ws.getMajorReleaseNumber());
		assertEquals(5, ws.getMinorReleaseNumber());
		assertEquals(1, ws.getGoldReleaseNumber());
	}

	@Test
	public void workspaceFromInfo() throws Exception {
		File wd = new File(tmp.getRoot(), "new");
		GAMSWorkspace ws = new GAMSWorkspace(
				new GAMSWorkspaceInfo(wd.getPath(), SYSTEM_DIR, GAMSGlobals.DebugLevel.KEEP_FILES));
		assertTrue(wd.isDirectory());
		assertEquals(wd.getCanonicalPath(), ws.workingDirectory());
		assertEquals(GAMSGlobals.DebugLevel.KEEP_FILES, ws.getDebugLevel());
	}

	@Test
	public void temporaryWorkingDirectoryIsRemovedByFinalize() throws Exception {
		// GAMSGlobals.workingDirectory is static and shared by all tests, so it is pointed at the
		// temporary folder here and restored in finally.
		String parent = GAMSGlobals.workingDirectory;
		GAMSGlobals.workingDirectory = tmp.getRoot().getPath();
		try {
			GAMSWorkspace ws = new GAMSWorkspace(null, SYSTEM_DIR, null);
			assertTrue(ws.isUsingTmpWorkingDirectory());
			File wd = new File(ws.workingDirectory());
			assertEquals(tmp.getRoot().getCanonicalFile(), wd.getParentFile());
			ws.addDatabase("d").export();
			assertTrue(new File(wd, "d.gdx").exists());
			// finalize is called directly and must remove the temporary directory even though it
			// still holds d.gdx.
			ws.finalize();
			assertFalse(wd.exists());
		} finally {
			GAMSGlobals.workingDirectory = parent;
		}
	}

	@Test
	public void systemDirectoryWithoutOptionDefinitionsIsRefused() {
		try {
			new GAMSWorkspace(tmp.getRoot().getPath(), tmp.getRoot().getPath(), null);
			fail();
		} catch (GAMSException e) {
			assertTrue(e.getMessage().contains("optgams.def"));
		}
	}
}
