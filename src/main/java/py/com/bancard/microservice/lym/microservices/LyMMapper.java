package py.com.bancard.microservice.lym.microservices;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import py.com.bancard.microservice.lym.dto.InvRequestDto;
import py.com.bancard.microservice.lym.dto.InvResponseDto;
import py.com.bancard.microservice.lym.dto.PaymentRequestDto;
import py.com.bancard.microservice.lym.dto.ReverseRequestDto;
import py.com.bancard.microservice.lym.util.LyMUtil;
import py.com.sodep.bancard.api.objects.InvoiceQuery;
import py.com.sodep.bancard.api.objects.Payment;
import py.com.sodep.bancard.api.objects.Reverse;

/**
 * Maps Bancard objects to the requests of LyMClient.
 */
public class LyMMapper {

	// Estado de un pago vigente; doReverse lo marca 'A' (anulado)
	private static final String ESTADO_PAGADO = "P";

	private static final String RED_COBRO = "BANCARD";

	// The cedula is the query's only sub id.
	public static InvRequestDto invoices(InvoiceQuery invoiceQuery) {
		InvRequestDto request = new InvRequestDto();
		request.setNroCedula(invoiceQuery.getSubId().get(0));
		return request;
	}

	/**
	 * Takes the debt from the first entry of the invoices just read again; an empty list throws.
	 */
	public static PaymentRequestDto payment(Payment payment, List<InvResponseDto> respuesta) {
		InvResponseDto deuda = respuesta.get(0);
		PaymentRequestDto request = new PaymentRequestDto();
		request.setIdTransaccion(payment.getTransactionId());
		request.setFechaTransaccion(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		request.setMonto(BigDecimal.valueOf(payment.getAmount()));
		request.setEstado(ESTADO_PAGADO);
		request.setRedCobro(RED_COBRO);
		request.setOrdTransaccionNumero(String.valueOf(deuda.getOrdTransaccionNumero()));
		request.setOrdTransaccionAnio(deuda.getOrdTransaccionAnio());
		request.setOrdTransaccionVencimiento(deuda.getOrdTransaccionFechaVencimiento());
		request.setOrdTransaccionSaldoCuota(Integer.valueOf(LyMUtil.convertir(deuda.getOrdTransaccionSaldoCuota())));
		request.setOrdResPerCod(deuda.getPersonaCodigo());
		request.setOrdTransaccionNroCuota(String.valueOf(deuda.getOrdTransaccionNumeroCuota()));
		return request;
	}

	public static ReverseRequestDto reverse(Reverse reverse) {
		return new ReverseRequestDto(String.valueOf(reverse.getTransactionId()));
	}

}
