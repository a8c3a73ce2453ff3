// Stand-in for the py.com.sodep.bancard.api library, which no registry serves: only the members
// that this project calls, written from those callers.
package py.com.sodep.bancard.api.objects;

import java.util.List;

/**
 * A query for a subscriber's invoices; subId holds the subscriber's ids.
 */
public class InvoiceQuery {

	private Long transactionId;
	private List<String> subId;

	public Long getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(Long transactionId) {
		this.transactionId = transactionId;
	}

	public List<String> getSubId() {
		return subId;
	}

	public void setSubId(List<String> subId) {
		this.subId = subId;
	}

}
