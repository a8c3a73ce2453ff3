/*
 * Carries the code of the transaction to reverse; doReverse gets it from LyMMapper.reverse and
 * passes it to lymClient.reverse, whose int result decides success.
 */
package py.com.bancard.microservice.lym.dto;

public class ReverseRequestDto {
	
	private String codigoTransaccion;

	public ReverseRequestDto() {
	}
	
	public ReverseRequestDto(String codigoTransaccion) {
		this.codigoTransaccion = codigoTransaccion;
	}

	public String getCodigoTransaccion() {
		return codigoTransaccion;
	}

	public void setCodigoTransaccion(String codigoTransaccion) {
		this.codigoTransaccion = codigoTransaccion;
	}

	@Override
	public String toString() {
		return "ReverseRequestDto [codigoTransaccion=" + codigoTransaccion
				+ "]";
	}

}
