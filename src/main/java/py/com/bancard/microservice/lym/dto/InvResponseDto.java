/*
 * Holds one row returned by lymClient.invoices; LyMValidator.validateInvoices turns each row into
 * an Invoice, and doPayment hands the list to LyMMapper.payment.
 */
package py.com.bancard.microservice.lym.dto;

public class InvResponseDto {

	private Integer PersonaCodigo;
	/**
	 * Used as is as the third invId element, and passed through LyMUtil.nvl for the invoice
	 * description.
	 */
	private String PersonaNombre;
	/**
	 * First element of the invoice invId list and shown after "OPERACION: " in the description; a
	 * null value becomes the text "null".
	 */
	private Integer OrdTransaccionNumero;
	private String OrdTransaccionAnio;
	/**
	 * Used both as the invoice due value and as the second element of its invId list.
	 */
	private String OrdTransaccionFechaVencimiento;
	/**
	 * Kept as text: a null or empty value makes validateInvoices skip the row; otherwise the
	 * result of LyMUtil.convertir must parse with Integer.valueOf, or the whole query fails as
	 * QUERY_NOT_PROCESSED.
	 */
	private String OrdTransaccionSaldoCuota;
	private Integer OrdTransaccionNumeroCuota;

	public Integer getPersonaCodigo() {
		return PersonaCodigo;
	}

	public void setPersonaCodigo(Integer personaCodigo) {
		this.PersonaCodigo = personaCodigo;
	}

	public String getPersonaNombre() {
		return PersonaNombre;
	}

	public void setPersonaNombre(String personaNombre) {
		this.PersonaNombre = personaNombre;
	}

	public Integer getOrdTransaccionNumero() {
		return OrdTransaccionNumero;
	}

	public void setOrdTransaccionNumero(Integer ordTransaccionNumero) {
		this.OrdTransaccionNumero = ordTransaccionNumero;
	}

	public String getOrdTransaccionAnio() {
		return OrdTransaccionAnio;
	}

	public void setOrdTransaccionAnio(String ordTransaccionAnio) {
		this.OrdTransaccionAnio = ordTransaccionAnio;
	}

	public String getOrdTransaccionFechaVencimiento() {
		return OrdTransaccionFechaVencimiento;
	}

	public void setOrdTransaccionFechaVencimiento(
			String ordTransaccionFechaVencimiento) {
		this.OrdTransaccionFechaVencimiento = ordTransaccionFechaVencimiento;
	}

	public String getOrdTransaccionSaldoCuota() {
		return OrdTransaccionSaldoCuota;
	}

	public void setOrdTransaccionSaldoCuota(String ordTransaccionSaldoCuota) {
		this.OrdTransaccionSaldoCuota = ordTransaccionSaldoCuota;
	}

	public Integer getOrdTransaccionNumeroCuota() {
		return OrdTransaccionNumeroCuota;
	}

	public void setOrdTransaccionNumeroCuota(Integer ordTransaccionNumeroCuota) {
		this.OrdTransaccionNumeroCuota = ordTransaccionNumeroCuota;
	}

	@Override
	public String toString() {
		return "InvResponseDto [OrdTransaccionAnio=" + OrdTransaccionAnio
				+ ", OrdTransaccionFechaVencimiento="
				+ OrdTransaccionFechaVencimiento + ", OrdTransaccionNumero="
				+ OrdTransaccionNumero + ", OrdTransaccionNumeroCuota="
				+ OrdTransaccionNumeroCuota + ", OrdTransaccionSaldoCuota="
				+ OrdTransaccionSaldoCuota + ", PersonaCodigo=" + PersonaCodigo
				+ ", PersonaNombre=" + PersonaNombre + "]";
	}

}
