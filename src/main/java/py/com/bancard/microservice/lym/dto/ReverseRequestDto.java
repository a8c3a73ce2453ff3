package py.com.bancard.microservice.lym.dto;

/**
 * Carries the transaction code used to mark a payment as reversed.
 */
public class ReverseRequestDto {
	
	private String codigoTransaccion;

	public ReverseRequestDto() {
	}
	
	public ReverseRequestDto(String codigoTransaccion) {
		this.codigoTransaccion = codigoTransaccion;
	}

	/**
	 * The bean property is "codigoTransaccions" because of the trailing "s" in the accessor names.
	 */
	public String getCodigoTransaccions() {
		return codigoTransaccion;
	}

	public void setCodigoTransaccions(String codigoTransaccion) {
		this.codigoTransaccion = codigoTransaccion;
	}

	@Override
	public String toString() {
		return "ReverseRequestDto [codigoTransaccion=" + codigoTransaccion
				+ "]";
	}

}
