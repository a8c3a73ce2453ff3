/*
 * Runs the LyM billing operations against a database through one JdbcTemplate built from the given
 * DataSource: finding an unpaid installment by ID number (cedula), inserting a payment into
 * PAGOSRC, marking a payment as reversed, and reading the highest payment id. The constructor must
 * run before any query method, since it sets up the template that every other method shares. Each
 * of the three API operations handles failure the same way: an UncategorizedSQLException is
 * logged, sent as a HipChat notification and rethrown as a BancardAPIException, and any other
 * exception is rethrown as a RemoteException. The two print methods turn responses into indented
 * text.
 */
package py.com.bancard.microservice.lym.client;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.UncategorizedSQLException;
import org.springframework.jdbc.core.JdbcTemplate;

import py.com.bancard.microservice.lym.dto.InvRequestDto;
import py.com.bancard.microservice.lym.dto.InvResponseDto;
import py.com.bancard.microservice.lym.dto.PaymentRequestDto;
import py.com.bancard.microservice.lym.dto.ReverseRequestDto;
import py.com.bancard.microservice.lym.dto.TxResponseDto;
import py.com.bancard.microservice.lym.dto.UltimaIDTransaction;
import py.com.bancard.microservice.lym.dto.UltimaIDTransactionMapper;
import py.com.sodep.bancard.api.enums.GenericMessageKey;
import py.com.sodep.bancard.api.microservices.BancardAPIException;
import py.com.sodep.bancard.api.microservices.HipChatHelper;

/**
 * Cliente propio de la implementacion de la API para el Cliente LyM
 *
 */
public class LyMClient {

	private static final Logger logger = LoggerFactory.getLogger(LyMClient.class);	
	
	/**
	 * Prefix for each indented line both print methods build; it is public, static and not final,
	 * so assigning it changes the output of every instance.
	 */
	public static String INDENT_UNIT = "\t";

	private HipChatHelper hipChatHelper = new HipChatHelper();
	
	// Esta es una implementacion con JDBC como acceso al Facturador
	private JdbcTemplate jdbcTemplate;
	
	public LyMClient(int timeOut, DataSource dataSource) {
	
		// The true argument makes the template set up its SQL exception translator lazily, on
		// first use, instead of in this constructor.
		jdbcTemplate = new JdbcTemplate(dataSource, true);

		// JDBC query timeouts are in seconds, and the template applies this value to every
		// statement it runs.
		jdbcTemplate.setQueryTimeout(timeOut);
		
		logger.info("Aqui ya inicializamos el constructor LyMClient");
	}

	// Metodo para implementar la funcionalidad de listInvoices en la API
	public List<InvResponseDto> invoices(InvRequestDto request) throws  RemoteException, BancardAPIException  {
		try {

			// Joins work orders to their responsible client and to the installment detail of the
			// same order number and year. It keeps only installments whose OrdTraPagado is 'N' for
			// the given cedula, and LIMIT 1 caps the result at one row.
			String query = "SELECT " +
                    "C.PerCod, " +
                    "C.PerNom, " +
                    "T.OrdTraNro, " +
                    "T.OrdTraAnio, " +
                    "D.OrdTraFecVto, " +
                    "D.OrdTraSalCuota, " +
                    "D.OrdTraNroCuota " +
                    "FROM ORDTRAB T " +
                    "JOIN CLIENTES C ON T.OrdResPerCod = C.PerCod " +
                    "JOIN ORDSERDETALLE D ON T.OrdTraNro = D.OrdTraNro AND T.OrdTraAnio = D.OrdTraAnio " +
                    "WHERE C.PerCI = ? AND D.OrdTraPagado LIKE 'N' LIMIT 1;";



			// Binds the single placeholder, PerCI, to the cedula from the request.
			Object [] objectArray = {

				request.getNroCedula()
			};

			// Returns an empty list when the cedula has no unpaid installment, and a one-element
			// list otherwise.
			return jdbcTemplate.query(query, objectArray , new InvResponseMapper());
							
		} catch(UncategorizedSQLException e) {

			// Only the cause is logged here, which for this Spring exception is the underlying
			// SQLException.
			logger.error("Invoices UncategorizedSQLException:", e.getCause());
			hipChatHelper.sendNotificationHipChat("LyM Invoices UncategorizedSQLException: " 
				+ String.valueOf(request) + "\n" + e);
			throw new BancardAPIException(GenericMessageKey.QUERY_NOT_PROCESSED, "Se ha producido un error consultando al Facturador");
					
		} catch(Exception e) {
			logger.error("Invoices Exception: ", e);
			hipChatHelper.sendNotificationHipChat("LyM Invoices Exception: " + String.valueOf(request) + "\n" + e);
			// The new RemoteException is chained to the caught exception's cause, not to the
			// exception itself; if that cause is null, the chain carries nothing.
			throw new RemoteException(e.getMessage(), e.getCause());
		}		 
	}

	// Metodo para implementar la funcionalidad de doPayment en la API
	public int payment(PaymentRequestDto request) throws  RemoteException, BancardAPIException {
		
		try {
			
			// The order of these values must match the column list of the INSERT below. For
			// example, the sixth value, the order number, fills OrdTraNro.
			Object [] objectArray = {
				request.getIdTransaccion(),
				request.getFechaTransaccion(),
				request.getMonto(),
				request.getEstado(),
				request.getRedCobro(),
				request.getOrdTransaccionNumero(),
				request.getOrdTransaccionAnio(),
				request.getOrdTransaccionVencimiento(),
				request.getOrdTransaccionSaldoCuota(),
				request.getOrdResPerCod(),
				request.getOrdTransaccionNroCuota()
			};
        
			String query = "INSERT INTO PAGOSRC (IdTransaccion, FechaTrn, Monto, Estado, RedCob," +
					" OrdTraNro, OrdTraAnio, OrdTraFecVto, OrdTraSalCuota, OrdResPerCod, OrdTraNroCuota) VALUES(" +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";                            
            
            
			// Returns the affected row count, 1 for a successful insert.
			return jdbcTemplate.update(query, objectArray);
				
		} catch(UncategorizedSQLException e) {
			
			logger.error("Payment UncategorizedSQLException:", e.getCause());
			hipChatHelper.sendNotificationHipChat("LyM Payment UncategorizedSQLException: " + String.valueOf(request)
				+ "\n" + e);
			// A database error while storing the payment is reported to the API as an unauthorized
			// payment.
			throw new BancardAPIException(GenericMessageKey.PAYMENT_NOT_AUTHORIZED, "El pago no pudo ser procesado");
					
		} catch(Exception e) {
			logger.error("Payment Exception", e);
			hipChatHelper.sendNotificationHipChat("LyM Payment Exception: " + String.valueOf(request) + "\n" + e);
			throw new RemoteException(e.getMessage(), e.getCause());
		}		
    }
	
	// Marca como anulado el pago de la transaccion indicada
	public int reverse(ReverseRequestDto request) throws RemoteException, BancardAPIException {	

		try {

			Object [] objectArray ={
				request.getCodigoTransaccion()
			};
			

		 	// Reversal does not delete the row; it only sets Estado to 'A' on every PAGOSRC row
		 	// with that IdTransaccion.
		 	String query = "UPDATE PAGOSRC SET Estado = 'A' WHERE IdTransaccion = ?;";				 
			
			// Returns the number of rows updated. When no payment has that id, this is 0 and no
			// exception is raised.
			return jdbcTemplate.update(query, objectArray);
				
		} catch(UncategorizedSQLException e) {
			
			logger.error("Reverse UncategorizedSQLException:", e.getCause());
			hipChatHelper.sendNotificationHipChat("LyM Reverse UncategorizedSQLException: " + String.valueOf(request)
				+ "\n" + e);
			throw new BancardAPIException(GenericMessageKey.PAYMENT_NOT_AUTHORIZED, "El pago no pudo ser procesado");				
		} catch(Exception e) {
			logger.error("Reverse Exception", e);
			hipChatHelper.sendNotificationHipChat("LyM Reverse Exception: " + String.valueOf(request) + "\n" + e);
			throw new RemoteException(e.getMessage(), e.getCause());
		}	
	}
	
	/**
	 * Reads the highest IdTransaccion in PAGOSRC, or 0 when the table is empty. Nothing is caught
	 * or wrapped here.
	 */
	public Long getIdTransaccionSQLClient(){
		
		String query = "select p.IdTransaccion from PAGOSRC p order by p.IdTransaccion desc limit 1";

		// The empty argument array means the query has no placeholders to bind.
		List<UltimaIDTransaction> idTransactions = jdbcTemplate.query(query, new Object[] {}, new UltimaIDTransactionMapper());

		return idTransactions.isEmpty() ? 0L : idTransactions.get(0).getIdTransaccion();
	}
	
	/**
	 * Renders invoice rows as indented text for logs. A null list gives "null" and an empty list
	 * gives "[]".
	 */
	public String printInvoicesResponse(List<InvResponseDto> response) {

	    if (response == null) {
            return String.valueOf(response);
        }
		if(response.isEmpty()) {
			
			return String.valueOf(response);
		}
		
		if(response.size() == 0) {
			return String.valueOf(response);
		}
		 
		StringBuilder sb = new StringBuilder();

		Iterator<InvResponseDto> itr = response.iterator();		 
		
		// Tracks the first pass so that the separator line is written only between records, never
		// before the first one.
		boolean primerRegistro = true;

		 
		 sb.append("{ \n");
		 sb.append(INDENT_UNIT).append("FACTURAS: \n");		
		 
		 
		 while (itr.hasNext()) {

             InvResponseDto factura = itr.next();
		         
		 		 if (!primerRegistro) {
		 		 
		 		 	sb.append(INDENT_UNIT).append("\t'########    ########'").append("\n");
				 }

				 // Each field line is INDENT_UNIT plus one more tab, so with the default
				 // INDENT_UNIT a field sits two tabs deep. For example, a client code of 15 gives
				 // the line \t\t'IdCliente': '15',.
				 sb.append(INDENT_UNIT).append("\t'IdCliente': '").append(factura.getPersonaCodigo()).append("', \n");
				 sb.append(INDENT_UNIT).append("\t'NombreCliente': '").append(factura.getPersonaNombre()).append("', \n");
				 sb.append(INDENT_UNIT).append("\t'NumeroTransaccion': '").append(factura.getOrdTransaccionNumero()).append("', \n");
				 sb.append(INDENT_UNIT).append("\t'AnioTransaccion': '").append(factura.getOrdTransaccionAnio()).append("', \n");
				 sb.append(INDENT_UNIT).append("\t'FechaVencimientoTransaccion': '").append(factura.getOrdTransaccionFechaVencimiento()).append("', \n");
				 sb.append(INDENT_UNIT).append("\t'SaldoCuotaTransaccion': '").append(factura.getOrdTransaccionSaldoCuota()).append("', \n");
				 sb.append(INDENT_UNIT).append("\t'NroCuotaTransaccion': '").append(factura.getOrdTransaccionNumeroCuota()).append("', \n");
				
				 if (primerRegistro) {
						 
		 		 	primerRegistro = false;
		 		 }									 			
		 }
         
         sb.append("}");
         
    	 return sb.toString();
    }
    
    /**
     * Renders only the first TxResponseDto of the list as COD_ERROR and DSC_ERROR lines; any
     * further elements are ignored.
     */
    public String printTxResponse(List<TxResponseDto> responseList){


        if(responseList == null){

            TxResponseDto response = new TxResponseDto();

            // A null list yields the toString of a freshly built, empty TxResponseDto, not "null".
            return String.valueOf(response);
        }

        // The empty dto is chosen only for an empty list, so the empty-list check below prints
        // that dto.
        TxResponseDto response = responseList.isEmpty() ? new TxResponseDto() : responseList.get(0);


        if(responseList.isEmpty()){

            return String.valueOf(response);
        }


        // Here response is this same null element, so the method returns "null".
        if(responseList.get(0) == null ){

            return String.valueOf(response);
        }


        StringBuilder sb = new StringBuilder();
        
        sb.append("{ \n");
		sb.append(INDENT_UNIT).append("'COD_ERROR': '").append(response.getCodigoRetorno()).append("', \n");
		sb.append(INDENT_UNIT).append("'DSC_ERROR': '").append(response.getDescripcionRetorno()).append("', \n");
		sb.append("}");
		 
		return sb.toString(); 
    }
	
}
