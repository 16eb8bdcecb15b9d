package de.calvanix.app.launcher;

/**
 * Resource ids kept as constants.
 */
public final class ResourceIds {

	/**
	 * Fixed id values that must match the ids used by the resource lookup that reads them.
	 */
	public static final int RESOURCE_ID_1 = 2131034112;

	public static final int RESOURCE_ID_2 = 2131034113;

}
