/*
 * Implements the BancardMS operations for LyM: listing invoices, paying and reversing. initialize
 * must run first, since it builds the static config and the LyMClient, over a
 * DriverManagerDataSource, that every other method uses. Each operation maps its request with
 * LyMMapper, calls lymClient and turns the result into a BancardResponse through LyMValidator,
 * converting any exception into an error response instead of letting it propagate.
 */
package py.com.bancard.microservice.lym.microservices;

import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

import py.com.bancard.microservice.lym.client.LyMClient;
import py.com.bancard.microservice.lym.config.LyMClientConfig;
import py.com.bancard.microservice.lym.dto.Const;
import py.com.bancard.microservice.lym.dto.InvRequestDto;
import py.com.bancard.microservice.lym.dto.InvResponseDto;
import py.com.bancard.microservice.lym.dto.PaymentRequestDto;
import py.com.bancard.microservice.lym.dto.ReverseRequestDto;
import py.com.sodep.bancard.api.base.BancardMSBase;
import py.com.sodep.bancard.api.enums.GenericMessageKey;
import py.com.sodep.bancard.api.microservices.BancardAPIException;
import py.com.sodep.bancard.api.microservices.BancardMS;
import py.com.sodep.bancard.api.objects.BancardResponse;
import py.com.sodep.bancard.api.objects.InvoiceQuery;
import py.com.sodep.bancard.api.objects.Payment;
import py.com.sodep.bancard.api.objects.Reverse;

public class LyMMSImpl extends BancardMSBase implements BancardMS {

	final Logger logger = LoggerFactory.getLogger(LyMMSImpl.class);

	/**
	 * Static, so every instance shares the configuration built by the latest initialize call; a
	 * second call replaces it for all of them.
	 */
	protected static LyMClientConfig config;

	private LyMClient lymClient;

	public void initialize(Map<String, String> initParams) {
		config = new LyMClientConfig();
		config.setUser(getRequiredParameter("user", initParams));
		config.setPassword(getRequiredParameter("password", initParams));
		config.setDriverClassName(getRequiredParameter("driver", initParams));
		config.setServiceUrl(getRequiredParameter("databaseUrl", initParams));
		logger.info("Aqui ya acabamos de inicializar todos los parametrosS");
		// A fixed value, not read from initParams; LyMClient receives it together with the data
		// source.
		config.setTimeOut(10000);
		lymClient = new LyMClient(config.getTimeOut(), dataSource(config));
	}

	/**
	 * DriverManagerDataSource does not pool: it opens a new JDBC connection on each request, using
	 * the driver class set after construction.
	 */
	private DataSource dataSource(LyMClientConfig config) {
		DriverManagerDataSource driverManagerDataSource = new DriverManagerDataSource(
				config.getServiceUrl(), config.getUser(),
				config.getPassword());
		driverManagerDataSource.setDriverClassName(config
				.getDriverClassName());
		return driverManagerDataSource;
	}

	public BancardResponse listInvoices(InvoiceQuery invoiceQuery) throws BancardAPIException {
		try {
			logger.info("Instanciamos todos los componentes para realizar  la consulta para traer todas las facturas");

			// Built as success up front; a null or empty response makes validateInvoices throw, so
			// the BancardAPIException branch returns getError instead.
			BancardResponse bancardResponse = BancardResponse.getSuccess(
					GenericMessageKey.QUERY_PROCESSED,
					invoiceQuery.getTransactionId());

			 InvRequestDto request = LyMMapper
					.invoices(invoiceQuery);

			 List<InvResponseDto> response = lymClient.invoices(request);

			 logger.info(lymClient.printInvoicesResponse(response));
	
			bancardResponse.setInvoices(LyMValidator.validateInvoices(response));
			if (Const.LYM_CLIENTE_NO_ENCONTRADO.equals(response.get(0).getPersonaCodigo())) {
				bancardResponse = BancardResponse.getSuccess(GenericMessageKey.SUBSCRIBER_NOT_FOUND, invoiceQuery.getTransactionId());
			}
			
			return bancardResponse;
		} catch (BancardAPIException e) {
			logger.error(e.getMessage());
			return BancardResponse.getError(e, invoiceQuery.getTransactionId());
		} catch (Exception e) {
			logger.warn(e.toString());
			return BancardResponse.getTxError(GenericMessageKey.QUERY_NOT_PROCESSED, invoiceQuery.getTransactionId());
		}

	}

	/**
	 * Synchronized, so two payments on this service never read the same last id.
	 */
	public synchronized BancardResponse doPayment(Payment payment) throws BancardAPIException {
		try {
			// The next id is the highest stored IdTransaccion plus one, e.g. a last id of 41 gives
			// 42.
			Long id = lymClient.getIdTransaccionSQLClient() + 1L; //Pedimos el ultimo idTransacciones
			logger.info("La ultima idTransaccion traida es = " + String.valueOf(id));
			// The caller's transaction id is kept, so its reversal finds the payment; only a
			// payment without one takes the new id.
			if (payment.getTransactionId() == null) {
				payment.setTransactionId(id); // Obj Payment setea idTransaccion.
			}
			InvRequestDto requestDto = new InvRequestDto();
			logger.info("Inicializando los datos del payment");
			// Only the first subscriber id is used; an empty list throws here and the payment is
			// answered with PAYMENT_NOT_AUTHORIZED.
			requestDto.setNroCedula(payment.getSubscriberIds().get(0)); // Pedimos los datos de toda la transaccion iniciadas en el payment 
			logger.info("El numero de cedula es = " + payment.getSubscriberIds().get(0));
			// Invoice rows are read again here, so the mapped payment reflects the database at
			// payment time rather than the earlier listing.
			List<InvResponseDto> respuesta = lymClient.invoices(requestDto);
			PaymentRequestDto request = LyMMapper.payment(payment,respuesta); // Realizamos el mapeo con los datos obtenidos de la Tabla Payment y respuesta.
			logger.info(String.valueOf(request));
			// The int result goes to validatePaymentResponse, where any value below 1 becomes a
			// payment error.
			int responsePayment = lymClient.payment(request); // Realizamos el pago
			
			return LyMValidator.validatePaymentResponse(responsePayment,
					payment.getTransactionId());
		} catch (Exception e) {
			// Every failure, whatever its type, is reported as PAYMENT_NOT_AUTHORIZED, and only
			// e.getCause(), which may be null, is carried into the new exception.
			logger.error(e.getMessage(), e);
			return BancardResponse.getError(
					new BancardAPIException(
							GenericMessageKey.PAYMENT_NOT_AUTHORIZED, e.getCause()),
					payment.getTransactionId());
		}
	}

	/**
	 * Not synchronized, unlike doPayment, since it creates no id; a result below 1 from
	 * lymClient.reverse becomes a reverse error.
	 */
	public BancardResponse doReverse(Reverse reverse) throws BancardAPIException {
		try {
			ReverseRequestDto peticion = LyMMapper.reverse(reverse);
			int responseReverse = lymClient.reverse(peticion);
			return LyMValidator.validateReverseResponse(responseReverse,
					reverse.getTransactionId());
		} catch (BancardAPIException e) {
			logger.error(e.getMessage(), e);
			return BancardResponse.getError(e, reverse.getTransactionId());
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return BancardResponse.getError(
					new BancardAPIException(
							GenericMessageKey.TRANSACTION_NOT_REVERSED, e.getCause()),
					reverse.getTransactionId());
		}
	}

}
