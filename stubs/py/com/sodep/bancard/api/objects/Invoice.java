// Stand-in for the py.com.sodep.bancard.api library, which no registry serves: only the members
// that this project calls, written from those callers.
package py.com.sodep.bancard.api.objects;

import java.util.List;

/**
 * One debt that can be paid.
 */
public class Invoice {

	private String due;
	private Integer amount;
	private Integer minAmount;
	private List<String> invId;
	private String description;
	private String currency;

	public String getDue() {
		return due;
	}

	public void setDue(String due) {
		this.due = due;
	}

	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public Integer getMinAmount() {
		return minAmount;
	}

	public void setMinAmount(Integer minAmount) {
		this.minAmount = minAmount;
	}

	public List<String> getInvId() {
		return invId;
	}

	public void setInvId(List<String> invId) {
		this.invId = invId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	@Override
	public String toString() {
		return "Invoice [due=" + due + ", amount=" + amount + ", description=" + description + "]";
	}

}
