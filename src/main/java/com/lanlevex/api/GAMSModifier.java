package com.lanlevex.api;

/**
 * Class. GAMSModifier captures the update actions that will be applied to a
 * symbolic data reference during solving operations of a GAMSJob
 * Instance.
 */
public class GAMSModifier {
	/**
	 * Scope of the update; the two-argument constructors default it to INHERIT.
	 */
	GAMSModelInstance.SymbolUpdateType mUpdateType;
	GAMSSymbol<?> mGamsSymbol;
	/**
	 * Stays null for modifiers built from a lone GAMSParameter, since only the data-symbol
	 * constructor assigns it.
	 */
	GAMSGlobals.UpdateAction mUpdateAction;
	/**
	 * Null when the modifier targets a parameter directly; set only for updates driven by a
	 * separate data parameter.
	 */
	GAMSParameter mDataSymbol;

	/**
	 * Instantiates the GAMSModifier object to update an existing
	 * symbolic data reference with specified values provided in a
	 * GAMSParameter object.
	 * 
	 * @param symbol
	 *            the existing GAMSSymbol object
	 * @param action
	 *            specifies how the data values specified in the
	 *            GAMSParameter object will be used to update
	 *            GAMSSymbol
	 * @param dataSymbol
	 *            the GAMSParameter object
	 */
	public GAMSModifier(final GAMSSymbol<?> symbol, final GAMSGlobals.UpdateAction action, final GAMSParameter dataSymbol){
		// Delegates so that all dimension, database and type checks run with the INHERIT update
		// type.
		this(symbol, action, dataSymbol, GAMSModelInstance.SymbolUpdateType.INHERIT);
	}

	/**
	 * Instantiates the GAMSModifier object to update an existing symbolic data
	 * reference with specified values provided in a GAMSParameter object.
	 * 
	 * @param symbol
	 *            the existing GAMSSymbol object
	 * @param action
	 *            specifies how the data values specified in the GAMSParameter
	 *            object will be used to update GAMSSymbol
	 * @param dataSymbol
	 *            the GAMSParameter object
	 * @param updateType
	 *            the update type for this symbol
	 */
	public GAMSModifier(final GAMSSymbol<?> symbol, final GAMSGlobals.UpdateAction action,
			final GAMSParameter dataSymbol, final GAMSModelInstance.SymbolUpdateType updateType)
	{
		// Each record of dataSymbol must map onto a record of symbol, so a 2-dimensional variable
		// needs a 2-dimensional data parameter. A null symbol or dataSymbol fails here with a
		// NullPointerException.
		if( symbol.getDimension() != dataSymbol.getDimension() ) {
			throw new GAMSException("GAMSSymbol [dim=" + symbol.getDimension() + "] and dataSymbol [dim=" +
									dataSymbol.getDimension() + "] must have same dimension");
		}
		// Reference comparison: both symbols must wrap the very same GAMSDatabase object, not
		// merely equal content.
		if( symbol.symDatabase != dataSymbol.symDatabase ) {
			throw new GAMSException( "GAMSSymbol and dataSymbol must belong to the same GAMSDatabase" );
		}
		// Bound and fix actions apply only to variables, level and marginal actions to variables
		// or equations; any other action passes unchecked.
		switch (action) {
		case UPPER:
		case LOWER:
		case FIXED:
			if( !(symbol instanceof GAMSVariable) ) {
				throw new GAMSException( "GAMSSymbol must be a GAMSVariable object for " + action  );
			}
			break;
		case PRIMAL:
		case DUAL:
			if( !((symbol instanceof GAMSVariable) || (symbol instanceof GAMSEquation)) ) {
				throw new GAMSException( "GAMSSymbol must be a GAMSVariable or GAMSEquation object for " + action );
			}
			break;
		default:
			break;
		}
		// Fields are assigned only after every check, so a rejected modifier never exists
		// half-initialised.
		this.mGamsSymbol = symbol;
		this.mUpdateAction = action;
		this.mDataSymbol = dataSymbol;
		this.mUpdateType = updateType;
	}

	/**
	 * Instantiates the GAMSModifier object to capture the
	 * update action that will be applied to a symbolic data reference.
	 * @param symbol the symbol
	 */
	public GAMSModifier(final GAMSParameter symbol){
		// Parameter-only form: no action and no data symbol, the parameter itself is the thing
		// updated.
		this(symbol, GAMSModelInstance.SymbolUpdateType.INHERIT);
	}

	/**
	 * Instantiates the GAMSModifier object to capture the
	 * update action that will be applied to a symbolic data reference.
	 * @param symbol the symbol
	 * @param updateType the update type
	 */
	public GAMSModifier(final GAMSParameter symbol, final GAMSModelInstance.SymbolUpdateType updateType){
		// mUpdateAction is left null here, so getUpdAction returns null for this form.
		this.mGamsSymbol = symbol;
		this.mDataSymbol = null;
		this.mUpdateType = updateType;
	}

	/**
	 * Returns the GAMSSymbol object that will be updated by this
	 * GAMSModifier object. This property provides access to the symbol element
	 * that will be updated prior to running the GAMSModel Instance object.
	 * 
	 * @return reference to a GAMS output symbol
	 */
	public GAMSSymbol<?> getGamsSymbol() {
		return mGamsSymbol;
	}
	
	/**
	 * Returns the update action taken on the GAMSSymbol. This property provides
	 * access to the update action that will be used to modify a GAMSSymbol.
	 * Note that this action is applicable only for updating an existing
	 * GAMSSymbol with the data values specified by GAMSParameter.
	 * 
	 * @return the update action
	 */
	public GAMSGlobals.UpdateAction getUpdAction() {
		return mUpdateAction;
	}

	/**
	 * Returns the GAMSParameter that will be used to modify the
	 * GAMSSymbol. This property provides access to the GAMSParameter, that
	 * will be used to modify the GAMSSymbol. Note that this is applicable only
	 * for updating an existing data symbol specified by GAMSSymbol.
	 * 
	 * @return data symbol
	 */
	public GAMSParameter getDataSymbol(){
		return mDataSymbol;
	}
	
	/**
	 * Returns the Symbol Update Type for this symbol
	 * @return update type
	 */
	public GAMSModelInstance.SymbolUpdateType getUpdateType(){
		return mUpdateType;
	}
}
