/*
 * Pairs a return code with a free-text description; Const lists "000", "001" and "002" as the
 * codes for this response. The empty constructor allows setter-based filling, the two-argument one
 * builds it in a single call.
 */
package py.com.bancard.microservice.lym.dto;

public class TxResponseDto {

	private String codigoRetorno;
	private String descripcionRetorno;

	public TxResponseDto() {
	}

	public TxResponseDto(String codigoRetorno, String descripcionRetorno) {
		this.codigoRetorno = codigoRetorno;
		this.descripcionRetorno = descripcionRetorno;
	}

	public String getCodigoRetorno() {
		return codigoRetorno;
	}

	public void setCodigoRetorno(String codigoRetorno) {
		this.codigoRetorno = codigoRetorno;
	}

	public String getDescripcionRetorno() {
		return descripcionRetorno;
	}

	public void setDescripcionRetorno(String descripcionRetorno) {
		this.descripcionRetorno = descripcionRetorno;
	}

	@Override
	public String toString() {
		return "TxResponseDto [codigoRetorno=" + codigoRetorno
				+ ", descripcionRetorno=" + descripcionRetorno + "]";
	}

}
