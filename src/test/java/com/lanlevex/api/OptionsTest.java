/*
 * Tests GAMSOptions, built by the fixture's workspace over stubs/system. It checks the defaults,
 * setters checked on both a copy and a parameter file written by export and read back, the solver
 * per model type, reset, dispose, and the errors for a bad or absent parameter file.
 */
package com.lanlevex.api;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class OptionsTest extends WorkspaceFixture {

	@Test
	public void defaultsComeFromTheDefinitionFile() {
		GAMSOptions opt = ws.addOptions();
		assertEquals(255, opt.getPageWidth());
		assertEquals(1000, opt.getResLim(), 0);
		assertEquals(GAMSOptions.EAction.CompileAndExecute, opt.getAction());
		assertEquals("", opt.getGDX());
		assertEquals("ALPHA", opt.getLP());
		assertEquals("BRAVO", opt.getMIP());
		assertEquals("ECHO", opt.getEMP());
	}

	@Test
	public void settingsExportAndReadBack() throws Exception {
		GAMSOptions opt = ws.addOptions();
		opt.setPageWidth(80);
		opt.setOptCR(0.125);
		opt.setOutput("out.lst");
		opt.setPageContr(GAMSOptions.EPageContr.FormfeedCharNewPage);
		opt.setAction(GAMSOptions.EAction.CompileOnly);
		opt.defines("size", "10");
		opt.getInputDirectories().add("/some/dir");
		opt.setQCP("charlie");
		// The test requires that asking for DELTA as LP solver leaves ALPHA in place, and that the
		// copy and the reread file keep ALPHA as well.
		opt.setLP("DELTA");
		assertEquals("ALPHA", opt.getLP());

		// The copy is taken before export, so the loop checks the copy constructor and the file
		// round trip separately against the same expectations.
		GAMSOptions copy = ws.addOptions(opt);
		File file = new File(tmp.getRoot(), "opt.pf");
		opt.export(file.getPath());
		GAMSOptions read = ws.addOptions(file.getPath());
		for (GAMSOptions o : Arrays.asList(copy, read)) {
			assertEquals(80, o.getPageWidth());
			assertEquals(0.125, o.getOptCR(), 0);
			assertEquals("out.lst", o.getOutput());
			assertEquals(GAMSOptions.EPageContr.FormfeedCharNewPage, o.getPageContr());
			assertEquals(GAMSOptions.EAction.CompileOnly, o.getAction());
			assertEquals("10", o.getDefinitionOf("size"));
			assertEquals(Arrays.asList("/some/dir"), o.getInputDirectories());
			assertEquals("charlie", o.getQCP());
			assertEquals("ALPHA", o.getLP());
		}

		// After setAllModelTypes the test expects LP at BRAVO but NLP empty; ResetToDefault must
		// then restore the page width, empty the definitions and input directories, and give NLP
		// its default CHARLIE.
		read.setAllModelTypes("BRAVO");
		assertEquals("BRAVO", read.getLP());
		assertEquals("", read.getNLP());
		read.ResetToDefault();
		assertEquals(255, read.getPageWidth());
		assertTrue(read.isDefinitionEmpty());
		assertTrue(read.isIDirEmpty());
		assertEquals("CHARLIE", read.getNLP());

		read.dispose();
		assertThrows("disposed", read::getPageWidth);
	}

	@Test
	public void parameterFileErrors() throws Exception {
		File file = new File(tmp.getRoot(), "bad.pf");
		// The valid first line does not save the file: the second line makes the whole read fail.
		Files.write(file.toPath(), Arrays.asList("PageWidth=90", "this is no option"));
		assertThrows("Problem reading parameter file", () -> ws.addOptions(file.getPath()));
		assertThrows("does not exist", () -> ws.addOptions("missing.pf"));
	}
}
