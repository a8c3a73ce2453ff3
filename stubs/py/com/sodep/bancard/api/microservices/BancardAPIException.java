// Stand-in for the py.com.sodep.bancard.api library, which no registry serves: only the members
// that this project calls, written from those callers.
package py.com.sodep.bancard.api.microservices;

import py.com.sodep.bancard.api.enums.GenericMessageKey;
import py.com.sodep.bancard.api.enums.ParticularMessageKey;

/**
 * An error answered to the network, identified by its message key.
 */
public class BancardAPIException extends Exception {

	private static final long serialVersionUID = 1L;

	private final String key;

	public BancardAPIException(GenericMessageKey key) {
		this(key, key.name());
	}

	public BancardAPIException(GenericMessageKey key, String message) {
		super(message);
		this.key = key.name();
	}

	public BancardAPIException(GenericMessageKey key, Throwable cause) {
		super(key.name(), cause);
		this.key = key.name();
	}

	public BancardAPIException(ParticularMessageKey key, String message) {
		super(message);
		this.key = key.name();
	}

	public String getKey() {
		return key;
	}

}
