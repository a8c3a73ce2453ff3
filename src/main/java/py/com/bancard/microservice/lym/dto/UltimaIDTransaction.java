/*
 * Holds the single IdTransaccion value read by the last-id query; UltimaIDTransactionMapper fills
 * it.
 */
package py.com.bancard.microservice.lym.dto;

public class UltimaIDTransaction {
	public UltimaIDTransaction ( ) {
		
	}
	
	private Long idTransaccion;
	
	public void setIdTransaccion(Long idTransaccion) {
		this.idTransaccion = idTransaccion;
	}

	public Long getIdTransaccion() {
		return idTransaccion;
	}
	
}
