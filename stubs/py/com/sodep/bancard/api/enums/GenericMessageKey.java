// Stand-in for the py.com.sodep.bancard.api library, which no registry serves: only the members
// that this project calls, written from those callers.
package py.com.sodep.bancard.api.enums;

public enum GenericMessageKey {

	QUERY_PROCESSED, QUERY_NOT_PROCESSED, SUBSCRIBER_NOT_FOUND, SUBSCRIBER_WITHOUT_DEBT,
	PAYMENT_PROCESSED, PAYMENT_NOT_AUTHORIZED, TRANSACTION_REVERSED, TRANSACTION_NOT_REVERSED;

	/**
	 * The key whose name is given, as BancardAPIException.getKey answers it.
	 */
	public static GenericMessageKey fromKey(String key) {
		return valueOf(key);
	}

}
