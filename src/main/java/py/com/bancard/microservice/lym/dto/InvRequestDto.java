/*
 * Carries the identity-card number for an invoice lookup; doPayment fills it from the payment's
 * first subscriber id.
 */
package py.com.bancard.microservice.lym.dto;

public class InvRequestDto {
	private String NroCedula;

	public String getNroCedula() {
		return NroCedula;
	}

	public void setNroCedula(String NroCedula) {
		this.NroCedula = NroCedula;
	}

	@Override
	public String toString() {
		return "InvRequestDto [docNumber=" + NroCedula + "]";
	}

}
