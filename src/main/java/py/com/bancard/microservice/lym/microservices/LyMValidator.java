/*
 * Turns LyM client results into Bancard API objects. validateInvoices converts invoice rows into
 * Invoice objects or throws, and the two response checks turn an int result from the client into a
 * success or error BancardResponse. All methods are static and share no state apart from the
 * logger.
 */
package py.com.bancard.microservice.lym.microservices;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import py.com.bancard.microservice.lym.dto.InvResponseDto;
import py.com.bancard.microservice.lym.util.LyMUtil;
import py.com.sodep.bancard.api.enums.Currency;
import py.com.sodep.bancard.api.enums.GenericMessageKey;
import py.com.sodep.bancard.api.enums.ParticularMessageKey;
import py.com.sodep.bancard.api.microservices.BancardAPIException;
import py.com.sodep.bancard.api.objects.BancardResponse;
import py.com.sodep.bancard.api.objects.Invoice;

public class LyMValidator {
	
	final static Logger logger = LoggerFactory.getLogger(LyMValidator.class);
	
	public static List<Invoice> validateInvoices(List<InvResponseDto> response)throws BancardAPIException, Exception{
		try {
			// Null and empty both map to SUBSCRIBER_WITHOUT_DEBT; only the empty case adds a
			// message.
			if (response == null) {
				throw new BancardAPIException(GenericMessageKey.SUBSCRIBER_WITHOUT_DEBT);
			} 
			else if (response.isEmpty() || response.size() == 0) {
				throw new BancardAPIException(GenericMessageKey.SUBSCRIBER_WITHOUT_DEBT, "La consulta no pudo ser  procesada");
			} 
			else {
				List<Invoice> invoicesList = new ArrayList<Invoice>();
				Iterator<InvResponseDto> itr = response.iterator();
				while (itr.hasNext()) {
					InvResponseDto factura = itr.next(); // vamos sacando las
														// facturas del objeto
														// factura
					// Las cuotas sin saldo se omiten
					if (factura.getOrdTransaccionSaldoCuota() != null
							&& !factura.getOrdTransaccionSaldoCuota().isEmpty()) {		
						// Amount and minimum amount get the same converted value, e.g. "150000"
						// sets both to 150000; text that Integer.valueOf rejects ends in
						// QUERY_NOT_PROCESSED.
						String monto = LyMUtil.convertir(factura
								.getOrdTransaccionSaldoCuota());
						Invoice invoice = new Invoice();
						invoice.setDue(factura.getOrdTransaccionFechaVencimiento()); // El Objeto viene con el nombre de due osea vencimiento
						invoice.setAmount(Integer.valueOf(monto));
						invoice.setMinAmount(Integer.valueOf(monto));					
						// The invId order is operation number, due value, then person name.
						List<String> invArray = new ArrayList<String>();
						invArray.add(String.valueOf(factura
								.getOrdTransaccionNumero()));// arreglo 1
						invArray.add(factura.getOrdTransaccionFechaVencimiento()); // arreglo 2
						invArray.add(factura.getPersonaNombre());// arregl3
						invoice.setInvId(invArray);

						// Built in three steps into, e.g., "CLIENTE: <name>; OPERACION: 123".
						invoice.setDescription("CLIENTE: "
								+ LyMUtil.nvl(factura.getPersonaNombre()));
						invoice.setDescription(invoice.getDescription().concat(
								"; "));
						invoice.setDescription(invoice
								.getDescription()
								.concat("OPERACION: " + 
										factura.getOrdTransaccionNumero()));

						// Each invoice is set to the PYG currency.
						invoice.setCurrency(Currency.PYG.name());
						invoicesList.add(invoice);
					}

				}
				logger.info(String.valueOf(invoicesList));
				// May be empty when no row had a balance; that case returns normally instead of
				// throwing.
				return invoicesList;
			}
		} catch (BancardAPIException e) {
			// Rewraps with the key looked up again in GenericMessageKey and the original message
			// kept.
			throw new BancardAPIException(GenericMessageKey.fromKey(e.getKey()),  e.getMessage());
		} catch (Exception e) {
			logger.error("Exception: " + e);
			// Any other failure, such as a balance that does not parse, becomes
			// QUERY_NOT_PROCESSED, passing e.getCause() rather than e itself.
			throw new BancardAPIException(GenericMessageKey.QUERY_NOT_PROCESSED, e.getCause());
		}	
	}
	
	/**
	 * Any value of 1 or more counts as PAYMENT_PROCESSED; 0 or a negative value gives a payment
	 * error carrying the same tid.
	 */
	public static BancardResponse validatePaymentResponse(int responsePayment,Long tid){
		BancardResponse response = BancardResponse.getSuccess(GenericMessageKey.PAYMENT_PROCESSED, tid);
		if(responsePayment < 1 ){
			response = BancardResponse.getPaymentError(new BancardAPIException(ParticularMessageKey.PAYMENT_NOT_AUTHORIZED,"No se realizo ningun pago"), tid);
		}
		return response;
	}
	
	/**
	 * Same rule as validatePaymentResponse: a value below 1 gives a reverse error whose message
	 * names the tid.
	 */
	public static BancardResponse validateReverseResponse(int responseReverse,Long tid){
		BancardResponse response = BancardResponse.getSuccess(GenericMessageKey.TRANSACTION_REVERSED, tid);
		if(responseReverse < 1 ){
			response = BancardResponse.getReverseError(new BancardAPIException(ParticularMessageKey.TRANSACTION_NOT_REVERSED, "No se realizo ninguna reversion con el id = " + tid), tid);
		}
		return response;
	}
	

}
