/*
 * Built by LyMMapper.payment from a Payment and the freshly read invoice rows, then logged and
 * passed by doPayment to lymClient.payment, whose int result decides between PAYMENT_PROCESSED and
 * a payment error.
 */
package py.com.bancard.microservice.lym.dto;

import java.math.BigDecimal;

/**
 * Values for one PAGOSRC insert. The fields follow the PAYMENT_SQL column order, from
 * IdTransaccion to OrdTraNroCuota.
 */
public class PaymentRequestDto {

	/**
	 * Set from the payment's transaction id, which doPayment fills with the last stored id plus
	 * one when the caller gave none.
	 */
	private Long idTransaccion;
	private String fechaTransaccion;
	private BigDecimal monto;
	/**
	 * Initial Estado of the inserted row; REVERSE_SQL later overwrites this column with 'A' when
	 * the payment is reversed.
	 */
	private String estado;
	private String redCobro;
	/**
	 * A String here but an Integer in InvResponseDto, so the mapping between the two has to
	 * convert it.
	 */
	private String ordTransaccionNumero;
	private String ordTransaccionAnio;
	private String ordTransaccionVencimiento;
	/**
	 * An Integer here while InvResponseDto keeps the same balance as text, so the mapping must
	 * turn that text into a number.
	 */
	private Integer ordTransaccionSaldoCuota;
	private Integer ordResPerCod;
	/**
	 * A String here but an Integer in InvResponseDto, the reverse of the balance field above.
	 */
	private String  ordTransaccionNroCuota;


	public Long getIdTransaccion() {
		return idTransaccion;
	}

	public void setIdTransaccion(Long idTransaccion) {
		this.idTransaccion = idTransaccion;
	}

	public String getFechaTransaccion() {
		return fechaTransaccion;
	}

	public void setFechaTransaccion(String fechaTransaccion) {
		this.fechaTransaccion = fechaTransaccion;
	}

	public BigDecimal getMonto() {
		return monto;
	}

	public void setMonto(BigDecimal monto) {
		this.monto = monto;
	}
	
	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getRedCobro() {
		return redCobro;
	}

	public void setRedCobro(String redCobro) {
		this.redCobro = redCobro;
	}

	public String getOrdTransaccionNumero() {
		return ordTransaccionNumero;
	}

	public void setOrdTransaccionNumero(String ordTransaccionNumero) {
		this.ordTransaccionNumero = ordTransaccionNumero;
	}
	
	public String getOrdTransaccionAnio() {
		return ordTransaccionAnio;
	}

	public void setOrdTransaccionAnio(String ordTransaccionAnio) {
		this.ordTransaccionAnio = ordTransaccionAnio;
	}

	public String getOrdTransaccionVencimiento() {
		return ordTransaccionVencimiento;
	}

	public void setOrdTransaccionVencimiento(String ordTransaccionVencimiento) {
		this.ordTransaccionVencimiento = ordTransaccionVencimiento;
	}
	
	public Integer getOrdTransaccionSaldoCuota() {
		return ordTransaccionSaldoCuota;
	}

	public void setOrdTransaccionSaldoCuota(Integer ordTransaccionSaldoCuota) {
		this.ordTransaccionSaldoCuota = ordTransaccionSaldoCuota;
	}

	public Integer getOrdResPerCod() {
		return ordResPerCod;
	}

	public void setOrdResPerCod(Integer ordResPerCod) {
		this.ordResPerCod = ordResPerCod;
	}

	public String getOrdTransaccionNroCuota() {
		return ordTransaccionNroCuota;
	}

	public void setOrdTransaccionNroCuota(String ordTransaccionNroCuota) {
		this.ordTransaccionNroCuota = ordTransaccionNroCuota;
	}

	/**
	 * Lists the fields alphabetically, not in insert column order; doPayment logs this text before
	 * the insert runs.
	 */
	@Override
	public String toString() {
		return "PaymentRequestDto [estado=" + estado + ", fechaTransaccion="
				+ fechaTransaccion + ", idTransaccion=" + idTransaccion
				+ ", monto=" + monto + ", ordResPerCod=" + ordResPerCod
				+ ", ordTransaccionAnio=" + ordTransaccionAnio
				+ ", ordTransaccionNroCuota=" + ordTransaccionNroCuota
				+ ", ordTransaccionNumero=" + ordTransaccionNumero
				+ ", ordTransaccionSaldoCuota=" + ordTransaccionSaldoCuota
				+ ", ordTransaccionVencimiento=" + ordTransaccionVencimiento
				+ ", redCobro=" + redCobro + "]";
	}

}
