package com.lanlevex.api;

/**
 * Class. GAMSException is the unchecked exception thrown by the API when a request to the
 * workspace, a database, a symbol, the options or a job cannot be carried out.
 */
public class GAMSException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new GAMSException with the given message.
	 * @param message the reason of the failure
	 */
	public GAMSException(String message) {
		// Unchecked, so every API call can throw it without a throws clause.
		super(message);
	}
}
