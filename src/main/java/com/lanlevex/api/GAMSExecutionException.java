package com.lanlevex.api;

/**
 * Class. GAMSExecutionException is thrown when a GAMSJob ends with a non-zero exit code.
 */
public class GAMSExecutionException extends GAMSException {

	private static final long serialVersionUID = 1L;

	//The exit code of the gams process.
	private int exitCode;

	/**
	 * Instantiates a new GAMSExecutionException.
	 * @param exitCode the exit code of the gams process
	 * @param message the reason of the failure
	 */
	public GAMSExecutionException(int exitCode, String message) {
		super(message);
		// The exit code is kept apart from the message so that callers can branch on it;
		// GAMSJob.run creates this exception only for a nonzero status.
		this.exitCode = exitCode;
	}

	/**
	 * Returns the exit code of the gams process.
	 * @return the exit code
	 */
	public int getExitCode() {
		return exitCode;
	}
}
