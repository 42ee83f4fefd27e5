package com.lanlevex.api;

import java.io.File;

/**
 * Class. A GAMSCheckpoint names the file, [working directory]/[name].g00, into which a GAMSJob
 * saves its state and from which a later GAMSJob restarts.
 */
public class GAMSCheckpoint {

	//The absolute path of the checkpoint file.
	String cpFileName;

	/**
	 * Instantiates a new GAMSCheckpoint with a generated name.
	 * @param workspace the workspace the checkpoint belongs to
	 */
	GAMSCheckpoint(GAMSWorkspace workspace) {
		this(workspace, null);
	}

	/**
	 * Instantiates a new GAMSCheckpoint; a missing or taken name is replaced by a generated one.
	 * @param workspace the workspace the checkpoint belongs to
	 * @param checkpointName the optional checkpoint name
	 */
	GAMSCheckpoint(GAMSWorkspace workspace, String checkpointName) {
		// The path is fixed here and the file need not exist yet; for example the name "cp1" gives
		// [working directory]/cp1.g00.
		String name = workspace.verifyCheckpointName(checkpointName);
		cpFileName = new File(workspace.workingDirectory(), name + ".g00").getAbsolutePath();
	}

	/**
	 * Returns the absolute path of the checkpoint file.
	 * @return the checkpoint file name
	 */
	public String cpFileName() {
		return cpFileName;
	}
}
