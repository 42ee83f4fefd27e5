package com.lanlevex.api;

/**
 * Class. GAMSModelInstance holds the scope in which a GAMSModifier updates its symbol.
 */
public class GAMSModelInstance {

	/**
	 * The update type of a symbol; INHERIT takes the update type of the model instance.
	 */
	public enum SymbolUpdateType {
		/**
		 * The only constant, so a symbol using this type always follows the model instance's
		 * setting.
		 */
		INHERIT
	}
}
