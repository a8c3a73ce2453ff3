// Stand-in for the py.com.sodep.bancard.api library, which no registry serves: only the members
// that this project calls, written from those callers.
package py.com.sodep.bancard.api.base;

import java.util.Map;

/**
 * Base of the microservices: reads their initialization parameters.
 */
public abstract class BancardMSBase {

	/**
	 * Gives the parameter's value; an absent parameter throws, naming it.
	 */
	protected String getRequiredParameter(String name, Map<String, String> params) {
		String value = params.get(name);
		if (value == null) {
			throw new IllegalArgumentException("Missing required parameter: " + name);
		}
		return value;
	}

}
