// Stand-in for the py.com.sodep.bancard.api library, which no registry serves: only the members
// that this project calls, written from those callers.
package py.com.sodep.bancard.api.objects;

import java.util.List;

import py.com.sodep.bancard.api.enums.GenericMessageKey;
import py.com.sodep.bancard.api.microservices.BancardAPIException;

/**
 * The answer to the network: whether it succeeded ("success" or "error"), the transaction id, the
 * message key and text, and the invoices of a query.
 */
public class BancardResponse {

	private final String status;
	private final Long tid;
	private final String messageKey;
	private final String message;
	private List<Invoice> invoices;

	private BancardResponse(String status, Long tid, String messageKey, String message) {
		this.status = status;
		this.tid = tid;
		this.messageKey = messageKey;
		this.message = message;
	}

	public static BancardResponse getSuccess(GenericMessageKey key, Long tid) {
		return new BancardResponse("success", tid, key.name(), null);
	}

	public static BancardResponse getError(BancardAPIException e, Long tid) {
		return new BancardResponse("error", tid, e.getKey(), e.getMessage());
	}

	public static BancardResponse getTxError(GenericMessageKey key, Long tid) {
		return new BancardResponse("error", tid, key.name(), null);
	}

	public static BancardResponse getPaymentError(BancardAPIException e, Long tid) {
		return getError(e, tid);
	}

	public static BancardResponse getReverseError(BancardAPIException e, Long tid) {
		return getError(e, tid);
	}

	public String getStatus() {
		return status;
	}

	public Long getTid() {
		return tid;
	}

	public String getMessageKey() {
		return messageKey;
	}

	public String getMessage() {
		return message;
	}

	public List<Invoice> getInvoices() {
		return invoices;
	}

	public void setInvoices(List<Invoice> invoices) {
		this.invoices = invoices;
	}

}
